package unnamed

/**
 * The load gate of one upload item (PlayerLoadContinuation registers it with
 * SessionController.setGate before the item is loaded): a [count] and whether the item is
 * [preload]ed.
 */
class CounterFlagGate(@JvmField var count: Int, @JvmField val preload: Boolean)
