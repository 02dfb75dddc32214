package unnamed

class DurationUpdateTask(
    private val adapter: ad4
) : suspend (xc5) -> xc5 {

    override suspend fun invoke(initialTime: xc5): xc5 {
        val time = initialTime.a

        // Subtract what is taken before, during and after the own step from the initial value
        val before = (adapter.f.b(time) as xc5).a
        // before only feeds remaining; it is not applied to the returned value directly.
        val remaining = xc5.d(time, before)
        val left = (adapter.a(remaining) as xc5).a
        val after = (adapter.f.a(xc5.d(remaining, left), left) as xc5).a

        return xc5(xc5.d(time, xc5.d(left, after)))
    }
}
