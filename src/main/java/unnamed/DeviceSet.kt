package unnamed

/**
 * What one upload run left on the badge (ImageUploadTask): the badge [deviceId] that got the
 * item, its own file being [remoteName].
 */
class DeviceSet(@JvmField val deviceId: String, @JvmField val remoteName: String)
