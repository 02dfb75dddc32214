package unnamed

/** A TECNO reconnect the repository scheduled on its work thread for an address. */
class PendingOperation(val address: String, val source: String, val dueAt: Long)
