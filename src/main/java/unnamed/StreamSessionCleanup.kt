package unnamed

import kotlinx.coroutines.delay

class StreamSessionCleanup(
    val session: CombinedClickNode,
    val operation: Byte
) {
    suspend fun run() {
        (session[SessionKeys.VIEW_CONFIGURATION] as ShapeValue).longPressTimeoutMillis.let { delayMillis ->
            delay(delayMillis)
        }

        // stopAction runs for every operation value. Only 0 and 1 go on to reset the store.
        session.stopAction?.invoke()

        if (operation.toInt() != 0 && operation.toInt() != 1) {
            return
        }

        if (session.hasStore) {
            (session[SessionKeys.HAPTIC_FEEDBACK] as SettingsStore).update(0)
        }

        // Operation 0 clears the main session slot, and 1 clears the alternate slot.
        when (operation.toInt()) {
            0 -> {
                session.closed = true

                session.disposable?.cancel()
                session.disposable = null
                session.scope = null
            }

            else -> {
                session.closedAlt = true

                session.disposableAlt?.cancel()
                session.disposableAlt = null
                session.scopeAlt = null
            }
        }
    }
}
