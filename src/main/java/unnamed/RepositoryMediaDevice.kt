package unnamed

/**
 * The media channel's device over the badge repository: connected while the repository has an
 * operational bound badge; a close is handed to [onClose].
 */
class RepositoryMediaDevice(
    @JvmField val repository: AppRepository,
    override val controller: Any,
    private val onClose: (ConnectionState) -> Unit,
) : MediaDevice, AccessoryConnection {
    override val connection: AccessoryConnection
        get() = this

    override fun isConnected(): Boolean = repository.currentAddress() != null

    override val pendingRequest: Any?
        get() = repository.activeRequest

    override fun onClosing(reason: ConnectionState) = onClose(reason)
}
