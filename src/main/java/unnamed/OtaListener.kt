package unnamed

/**
 * What the OTA engine (FileHolder) tells while it sends a firmware image: the badge accepted the
 * image header, how many bytes it has acknowledged, that it verified the whole image (and now
 * restarts into it), or why the transfer stopped.
 */
interface OtaListener {
    fun onStarted(totalBytes: Int, blockSize: Int)

    fun onProgress(sentBytes: Int, totalBytes: Int)

    fun onCompleted()

    fun onFailed(error: Throwable)
}
