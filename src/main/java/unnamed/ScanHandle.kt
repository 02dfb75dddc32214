package unnamed

/** A running scan for a pairing badge; close stops it. */
fun interface ScanHandle {
    fun close()
}
