package unnamed

/** The file reached the badge, but showing it or cleaning up afterwards failed. */
class UploadFinishedException(msg: String, cause: Throwable?) : Exception(msg, cause)
