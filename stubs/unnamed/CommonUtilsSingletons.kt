// The lambda classes behind four of CommonUtils' static singletons (cacheKeyB's block,
// defaultCornerShape and its argument, sharedHandler). They are multi-kind lambda classes of the
// decompiled code whose bodies for these kinds are not in the sources; nothing reads or calls the
// four singletons, so each class only records its kind (and its argument). Give a class its
// behaviour here when a caller of that kind turns up.
package unnamed

class CompositionBlock(@JvmField val kind: Int)

class ShapeFactory(@JvmField val kind: Int)

/**
 * Kind 25 (SourceSession.setSource) is the callback on a frame's analysis future: on failure the
 * frame (an AutoCloseable PendingCandidate) is closed, so the session moves on; on success the
 * analyzer closes it itself.
 */
class CloseTask(@JvmField val target: Any?, @JvmField val kind: Byte) :
    com.google.common.util.concurrent.FutureCallback<Any?> {
    override fun onSuccess(result: Any?) {
    }

    override fun onFailure(t: Throwable) {
        if (kind.toInt() == 25) (target as AutoCloseable).close()
    }
}

class IndexedHandler(@JvmField val kind: Int)
