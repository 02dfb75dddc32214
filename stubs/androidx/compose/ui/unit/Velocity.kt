// Stand-in for Compose UI's Velocity (androidx.compose.ui.unit): pixels per second on x and y,
// packed like Offset (x high, y low 32 bits as float bits).
package androidx.compose.ui.unit

@JvmInline
value class Velocity(val packedValue: Long) {
    constructor(x: Float, y: Float) : this((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL))

    val x: Float get() = Float.fromBits((packedValue shr 32).toInt())
    val y: Float get() = Float.fromBits(packedValue.toInt())

    operator fun plus(other: Velocity) = Velocity(x + other.x, y + other.y)
    operator fun minus(other: Velocity) = Velocity(x - other.x, y - other.y)
    operator fun unaryMinus() = Velocity(-x, -y)

    override fun toString() = "Velocity($x, $y)"

    companion object {
        val Zero = Velocity(0f, 0f)
    }
}
