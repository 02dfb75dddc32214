/*
 * Runs AppStoreScreen.processInstallQueue with the repository, key, timeout, specs and four
 * Compose states, at most once per instance.
 */
package unnamed

import androidx.compose.runtime.MutableState

class DelegatingSuspendTask(
    private val scope: AppStoreRepository,
    private val key: String,
    private val timeout: Long,
    private val source: SharedSpecs?,
    private val stateOne: MutableState<Any?>,
    private val stateTwo: MutableState<Any?>,
    private val stateThree: MutableState<Any?>,
    private val stateFour: MutableState<Any?>,
    private val variant: Byte
) {
    private var started = false

    suspend fun run() {
        // The flag is set before the call, so later run() calls return at once, even while the
        // first call is suspended or after it threw.
        if (started) return
        started = true
        AppStoreScreen.processInstallQueue(
            scope,
            key,
            timeout,
            source,
            stateOne,
            stateTwo,
            stateThree,
            stateFour
        )
    }
}
