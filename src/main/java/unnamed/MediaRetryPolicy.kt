package unnamed

/**
 * How often a media file is sent again after a failed attempt (MediaTransaction.sendMedia): up to
 * [maxRetries] more attempts after the first.
 */
class MediaRetryPolicy(@JvmField val maxRetries: Int)
