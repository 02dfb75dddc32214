package unnamed

/**
 * The badge as the media channel (MediaUploadSession) sees it: whether its link is up, what it is
 * told when the channel closes, and its link for the retry of a failed close.
 */
interface MediaDevice {
    /** The object that owns the channel (the BadgeFileExporter). */
    val controller: Any

    /** The badge's link, or null when no badge is bound. */
    val connection: AccessoryConnection?

    fun isConnected(): Boolean

    fun onClosing(reason: ConnectionState)
}

/** A badge link: whether it is up and the connect request still in flight, if any. */
interface AccessoryConnection {
    fun isConnected(): Boolean

    val pendingRequest: Any?
}
