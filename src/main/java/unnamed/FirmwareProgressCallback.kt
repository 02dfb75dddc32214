package unnamed

/** Told the percentage (0..100) of a firmware image the badge has acknowledged so far. */
fun interface FirmwareProgressCallback {
    fun onProgress(percent: Int)
}
