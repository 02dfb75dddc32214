// Stand-ins for Compose UI's packed geometry and text-selection names (part of the Compose
// stand-in) that SuspendOperation.updateSelection uses: GridPoint is a packed pair (an Offset's
// float bits, or a TextRange's start and end as two ints), pointOf packs two ints, Scaler is the
// text field's OffsetMapping (EditorOffsetMapping), MeasurerProvider the text measurer's
// interface (TextLayoutMeasurer is one).
package unnamed

typealias Scaler = EditorOffsetMapping

data class GridPoint(@JvmField val packed: Long) {
    /** Offset.Unspecified: both halves NaN. */
    val isUnset: Boolean get() = packed == UNSET

    companion object {
        const val UNSET: Long = 0x7fc000007fc00000L
    }
}

/** Packs two ints, first in the high half. */
fun pointOf(first: Int, second: Int): GridPoint = GridPoint((first.toLong() shl 32) or (second.toLong() and 0xffffffffL))

interface MeasurerProvider
