package unnamed

/**
 * What one upload run left on the badge (ImageUploadTask): the [files] it sent, in order, to the
 * badge [deviceId], the item's own file being [remoteName].
 */
class DeviceSet(@JvmField val files: List<BadgeFileRef>, @JvmField val deviceId: String, @JvmField val remoteName: String)
