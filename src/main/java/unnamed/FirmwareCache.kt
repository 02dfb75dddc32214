package unnamed

/**
 * The last firmware check: for which badge, when (elapsedRealtime), and its result (null: no
 * newer firmware). FirmwareDownloader reuses it for 30 seconds.
 */
data class FirmwareCache(val device: DeviceInfo, val timestamp: Long, val result: FirmwareResult?)
