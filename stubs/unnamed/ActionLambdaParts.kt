// Stand-ins for the Compose foundation pieces ActionLambda's library kinds name (part of the
// Compose stand-in): a text field's layout inputs (kind 1), a pointer's tracked changes (kind 7)
// and the blinking cursor's alpha (its draw kind).
package unnamed

/** Kind 1: a text field's layout state, the inputs its next layout uses. */
class lh2 {
    @JvmField var h: PositionValue? = null
    @JvmField var i: Any? = null
    @JvmField var c: Any? = null
    @JvmField var d: TextLayoutHelper? = null
    @JvmField var e: Any? = null
    @JvmField var f: Any? = null
    @JvmField var g: ShapeValue? = null
}

/** Kind 1: the text field's modifier node, attached (node set) or not. */
class TextNodeHolder {
    @JvmField var node: TextNodeInfo? = null
}

/** An attached text field node: its density, layout direction and composition locals. */
class TextNodeInfo(@JvmField val density: Any?, @JvmField val layoutDirection: Any?) {
    @JvmField val locals: MutableMap<Any?, Any?> = HashMap()
}

/** Kind 7: one pointer change: its position (a packed Offset) and uptime (b). */
class p93(@JvmField val a: Long, @JvmField val b: Long) {
    /** This change followed by [change]: the positions added (x and y apart), the later time. */
    fun a(change: p93): p93 {
        val x = Float.fromBits((a ushr 32).toInt()) + Float.fromBits((change.a ushr 32).toInt())
        val y = Float.fromBits(a.toInt()) + Float.fromBits(change.a.toInt())
        return p93((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL), change.b)
    }
}

/** Kind 7: a pointer's changes as they come in, and its velocity tracker. */
class PointerChangeTracker(@JvmField val tracker: MultiHolder) {
    @JvmField val pointerInput: MutableList<p93> = ArrayList()

    companion object {
        /** The newest change of [pointerInput], or null before any. */
        @JvmStatic
        fun latestChange(pointerInput: List<p93>): p93? = pointerInput.lastOrNull()
    }
}

/** The blinking cursor's alpha (a float state). */
class CursorAlpha(var value: Float = 1.0f)

/** The text cursor's animation state: its alpha. */
class CursorState {
    @JvmField val cursorAlpha: CursorAlpha = CursorAlpha()
}
