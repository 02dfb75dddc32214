package unnamed

class SpringFloatAnimation(
    val spec: u31,
    val context: xs0,
    val provider: jo4
) : il1 {

    private val defaultValue: c41 = nc4.b

    override suspend fun a(scope: wc4, velocity: Float): Float {
        return animate(scope, velocity, cy.A)
    }

    /**
     * Runs the animation in [defaultValue] and reports a progress of zero once it is done.
     */
    suspend fun runAnimation(scope: wc4, velocity: Float, onProgress: (Float) -> Unit): ei {
        val result = kotlinx.coroutines.withContext(defaultValue, vl4(this, velocity, onProgress, scope, null)) as ei
        // Reported after zi3.L returns, so zero is the last progress value listeners see.
        onProgress(0.0f)
        return result
    }

    /**
     * Returns the result's end value, or zero when its first value is zero.
     */
    suspend fun animate(scope: wc4, velocity: Float, onProgress: (Float) -> Unit): Float {
        val ei1 = runAnimation(scope, velocity, onProgress)
        val finalValue: Float

        // When the first value is zero, ei1.b.a() is never read.
        if (ei1.a.toFloat() == 0.0f) {
            finalValue = 0.0f
        } else {
            finalValue = (ei1.b.a() as Number).toFloat()
        }

        return finalValue
    }

    suspend fun decayOrSnap(scope: wc4, offset: Float, velocity: Float, listener: kw2): Any? {
        // Nothing to animate when the offset or the velocity is zero
        if (Math.abs(offset) == 0.0f || Math.abs(velocity) == 0.0f) {
            // Returned without running either animation.
            return rs0.a(offset, velocity, 28)
        }

        val source = context

        // Pick the animation by comparing the projected value for the velocity with the offset
        val animation = if (Math.abs((VectorizedDecay(source.a).E(FloatHolder(0.0f), FloatHolder(velocity)) as FloatHolder).value) >= Math.abs(offset)) {
            DecayApproach(source)
        } else {
            TargetApproach(provider)
        }

        val result = animation.b(scope, offset, velocity, listener) as ei
        return result.b
    }

    override fun equals(other: Any?): Boolean {
        return when {
            other !is SpringFloatAnimation -> false
            other.provider != this.provider -> false
            other.context != this.context -> false
            // spec is compared by reference, while provider and context use equals.
            other.spec !== this.spec -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        // Hashes the same three fields equals compares, so equal instances hash alike.
        return (this.provider.hashCode() * 31 + this.context.hashCode()) * 31 + this.spec.hashCode()
    }
}
