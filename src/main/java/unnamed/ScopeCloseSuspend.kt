/*
 * Closes a scope chosen by dispatcher. Value 0 closes holder directly. Any other value runs
 * ScopeCloseTask in shared's context, or throws IllegalStateException if its closed flag is
 * already set.
 */
package unnamed

/**
 * Body of two coroutines; [dispatcher] selects which one runs.
 */
suspend fun ScopeCloseSuspend(
    dispatcher: Byte,
    holder: CoroutineScopeHolder?,
    shared: ClosableScope?,
): Any? {
    return when (dispatcher) {
        0.toByte() -> {
            holder!!.close()
            Unit
        }

        else -> {
            val w = shared!!
            if (!w.closed.get()) {
                withContextOf<Any?>(w.context, ScopeCloseTask(w, null))
            } else {
                error("This scope has already been closed.")
            }
        }
    }
}
