// Stand-in for Compose UI's Dp and Density (androidx.compose.ui.unit; part of the Compose
// stand-in) for Kotlin callers: Dp is the stand-in's unnamed.Dp, made with .dp; Density is the
// stand-in's Density nz0 with the Dp conversions Kotlin calls inside with(density) { ... }.
package androidx.compose.ui.unit

typealias Dp = unnamed.Dp

val Float.dp: Dp get() = unnamed.Dp(this)

val Int.dp: Dp get() = unnamed.Dp(this.toFloat())

interface Density : unnamed.nz0 {
    /** Whole pixels of this length (Integer.MAX_VALUE for an infinite one). */
    fun Dp.roundToPx(): Int = r0(value)

    /** Pixels of this length. */
    fun Dp.toPx(): Float = h0(value)
}
