// Stand-in for Compose foundation's MouseWheelScrollDelta (part of the Compose stand-in), under
// the name its caller uses: one mouse-wheel scroll sample queued for the scrolling logic.
// peakValue is the scroll delta as a packed Offset (x in the high 32 bits, y in the low ones),
// totalDuration the event's uptime in milliseconds, applyNow whether it is applied without
// animation. merge adds two samples: the deltas sum, the later time is kept, and applyNow stays
// this sample's.
package unnamed

import androidx.compose.ui.geometry.Offset

class MergeableRange(
    @JvmField val peakValue: Long,
    @JvmField val totalDuration: Long,
    @JvmField val applyNow: Boolean,
) {
    fun merge(other: MergeableRange): MergeableRange = MergeableRange(
        (Offset(peakValue) + Offset(other.peakValue)).packedValue,
        maxOf(totalDuration, other.totalDuration),
        applyNow,
    )

    override fun equals(other: Any?): Boolean = other is MergeableRange &&
        other.peakValue == peakValue && other.totalDuration == totalDuration && other.applyNow == applyNow

    override fun hashCode(): Int = (peakValue.hashCode() * 31 + totalDuration.hashCode()) * 31 + applyNow.hashCode()

    override fun toString(): String = "MergeableRange(${Offset(peakValue)}, $totalDuration, $applyNow)"
}
