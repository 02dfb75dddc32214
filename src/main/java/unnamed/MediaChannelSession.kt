package unnamed

/**
 * The badge's open media session as BadgeFileExporter holds it (badgeSession): a
 * MediaTransaction implements it. Open while it is still the badge's current, leased session;
 * finished with the reason the media channel closes for.
 */
interface MediaChannelSession {
    fun isOpen(): Boolean

    suspend fun finish(reason: ConnectionState)
}
