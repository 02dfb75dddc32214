package unnamed

// Stores the next counter value, runs the scope's work and optionally reports the result.
class CounterIncrementLambda(
    val context: i44,
    val scopes: CoroutineScopes,
    val scope: ScopeHandle,
    val holder: Any?,
    val shouldLog: Boolean,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // The counter advances before the closed check, so a closed scope still uses up a value.
        context.W = scopes.counterHolder().counter.value.incrementAndGet()
        if (scope.closed.get()) {
            error("This scope has already been closed.")
        }
        CoroutineScopes2.runInContext(scope.context, jj1(scope, holder, null))
        // A null holder is reported with hash 0.
        if (shouldLog) scopes.sink.emit(rq0(holder?.hashCode() ?: 0, context.W, holder))
    }
}
