/*
 * Loads one frame for config while holding a permit from the shared semaphore, so its permit count
 * caps concurrent loads.
 */
package unnamed

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

class SemaphoreRunner(
    val frameRepository: FrameRepository,
    val config: FrameSourceConfig,
    val semaphore: Semaphore
) {
    suspend fun runWithPermit(): Frame =
        semaphore.withPermit {
            coroutineScope {
                frameRepository.loadFrame(config)
            }
        }
}
