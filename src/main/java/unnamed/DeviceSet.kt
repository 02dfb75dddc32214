package unnamed

/** What one upload run left on the badge (ImageUploadTask): the [files] it sent, in order. */
class DeviceSet(@JvmField val files: List<BadgeFileRef>)
