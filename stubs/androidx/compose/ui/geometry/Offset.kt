// Stand-in for Compose UI's Offset (androidx.compose.ui.geometry): a 2D offset, x in the high and
// y in the low 32 bits of packedValue as float bits.
package androidx.compose.ui.geometry

@JvmInline
value class Offset(val packedValue: Long) {
    constructor(x: Float, y: Float) : this((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL))

    val x: Float get() = Float.fromBits((packedValue shr 32).toInt())
    val y: Float get() = Float.fromBits(packedValue.toInt())

    operator fun plus(other: Offset) = Offset(x + other.x, y + other.y)
    operator fun minus(other: Offset) = Offset(x - other.x, y - other.y)
    operator fun unaryMinus() = Offset(-x, -y)

    override fun toString() = "Offset($x, $y)"

    companion object {
        val Zero = Offset(0f, 0f)
    }
}
