package unnamed

import androidx.datastore.preferences.core.Preferences

// Stores the next counter value, runs the scope's work and optionally reports the result.
class CounterIncrementLambda(
    val context: i44,
    val scopes: CoroutineScopeHolder,
    val scope: ClosableScope,
    val holder: Any?,
    val shouldLog: Boolean,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // The counter advances before the closed check, so a closed scope still uses up a value.
        context.W = scopes.source().counter.value.incrementAndGet()
        if (scope.closed.get()) {
            error("This scope has already been closed.")
        }
        scope.writeData(holder as Preferences)
        // A null holder is reported with hash 0.
        if (shouldLog) scopes.sink.emit(DataResult(holder, holder?.hashCode() ?: 0, context.W))
    }
}
