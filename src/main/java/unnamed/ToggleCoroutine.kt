package unnamed

class ToggleCoroutine(
    private val owner: ToggleSource,
    private val kind: Byte
) : suspend (Any?) -> Any? {
    override suspend fun invoke(arg: Any?): Any? {
        // 0 returns the count, 1 updates and returns Unit, and any other value runs a scoped
        // request.
        when (kind.toInt()) {
            0 -> {
                val holder = owner.counterHolder()
                return holder.getCount()
            }
            1 -> {
                owner.update()
                return Unit
            }
            else -> {
                val request = ToggleRequest(owner, null, 0)
                return coroutineScopeOf<Any?>(request)
            }
        }
    }
}
