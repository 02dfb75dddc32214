package unnamed

import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

/**
 * The device details' "Clear data and unbind" (ActionFunction kind 4), posted on the repository's
 * handler once the clear of [address] is claimed (AppRepository.unbindingAddress): while the
 * bindings' revision is still [requestId], it tells the connected badge ([connection]) to drop the
 * pictures and clips it holds (the media command's clear, [CLEAR_SUB]) and waits for its answer.
 * When the badge acknowledges it, the badge is unbound as "Unbind only" does it; either way the
 * claim is released and [callback] hears on the main thread whether the clear succeeded.
 */
class ClearDataTask(
    private val requestId: Long,
    private val callback: OneArgCallback,
    private val connection: BindingSnapshot,
    private val repository: AppRepository,
    private val address: String,
) : Runnable {
    override fun run() {
        val link = repository.deviceLink
        link.ioScope.launch {
            val cleared =
                try {
                    link.commandLock.withLock {
                        check(repository.revision.current() == requestId && repository.state == connection)
                        val reply = link.sendCommand(connection, mediaCommand(CLEAR_SUB), CLEAR_SUB.toByte(), Action { repository.state == connection })
                        // The reply carries the sub-command and a status, 0 when the badge cleared.
                        reply != null && !reply.failed && reply.payload.getOrNull(1) == 0.toByte()
                    }
                } catch (e: IllegalStateException) {
                    false
                } catch (e: java.util.concurrent.CancellationException) {
                    // The link was retired while the clear waited.
                    false
                }
            repository.handler.post {
                if (cleared) {
                    repository.unbind(address)
                }
                repository.unbindingAddress = null
                repository.mainHandler.post { callback.invoke(cleared) }
            }
        }
    }

    companion object {
        /** The media command's clear; its number is in no file, so the app and the loopback badge agree on 13. */
        const val CLEAR_SUB = 13
    }
}
