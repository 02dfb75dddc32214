/*
 * Hands out at most one Device channel at a time, guarded by a coroutine Mutex. openChannel and
 * openChannelWith fail while a channel is held or reopen is running. completeChannel frees the
 * slot and completes the device's continuation with the given result. reopen deactivates the held
 * device, runs its probe and waits up to 15 seconds for its completion. It then installs a new
 * device marked cleanupPending. isChannelActive lets a holder check that it still owns the
 * current, active channel.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout

class CameraDeviceController {
    private val mutex = Mutex()

    @Volatile
    private var channel: Device? = null

    @Volatile
    private var busy: Boolean = false

    /**
     * Incremented only while the mutex is held, so each device gets a distinct, increasing id.
     */
    private var nextId: Long = 0L

    /** The channel held now, if any (BadgeFileExporter.isReady). */
    val current: Device?
        get() = channel

    /** True while reopen() is handing the channel over to a new holder. */
    val enabled: Boolean
        get() = busy

    suspend fun openChannel(): Device {
        mutex.withLock {
            // Only one channel may be held at a time. A completed channel, whether it succeeded
            // or failed, no longer counts as the current channel.
            check(!busy && channel == null) { "Device channel busy" }
            // Devices from openChannel are marked firmwareUpdating, so reopen refuses to replace
            // them while they are held.
            val device = Device(
                id = ++nextId,
                cleanupPending = false,
                probe = {},
                firmwareUpdating = true
            )
            channel = device
            return device
        }
    }

    suspend fun openChannelWith(block: () -> Unit): Device {
        mutex.withLock {
            check(!busy && channel == null) { "Device channel busy" }
            val device = Device(
                id = ++nextId,
                cleanupPending = false,
                probe = block,
                firmwareUpdating = false
            )
            channel = device
            return device
        }
    }

    @Synchronized
    fun completeChannel(device: Device, result: Result<Unit>) {
        // Deactivation uses the device's own monitor, the same one reopen locks.
        synchronized(device) {
            device.active = false
        }

        result.fold(
            onSuccess = {
                if (channel === device) {
                    channel = null
                }
                device.continuation.complete(Unit)
            },
            onFailure = { throwable ->
                if (channel === device) {
                    channel = null
                }
                device.continuation.completeExceptionally(throwable)
            }
        )
    }

    fun isChannelActive(device: Device): Boolean {
        return channel === device && device.active
    }

    suspend fun reopen(): Device {
        mutex.withLock {
            busy = true
            try {
                val current = channel
                if (current != null) {
                    // reopen throws while the held channel came from openChannel or from a
                    // previous reopen (cleanupPending).
                    check(!current.firmwareUpdating) { "Firmware update in progress" }

                    check(!current.cleanupPending) { "Camera cleanup still pending" }

                    synchronized(current) {
                        current.active = false
                    }

                    // The probe runs with the mutex held. For a device from openChannelWith, it is
                    // the caller's block.
                    current.probe()

                    // Gives the released channel a bounded time to finish before a new one is handed out.
                    withTimeout(CLEANUP_ACK_TIMEOUT_MS) {
                        // Resumes once completeChannel completes the continuation. On timeout this
                        // throws, and the old device stays as the channel.
                        current.continuation.await()
                    }
                }

                val device = Device(
                    id = ++nextId,
                    cleanupPending = true,
                    probe = {},
                    firmwareUpdating = false
                )
                channel = device
                return device
            } finally {
                // busy is reset on every exit, including failed checks and timeouts, so new
                // channels can be opened again.
                busy = false
            }
        }
    }

    companion object {
        private const val CLEANUP_ACK_TIMEOUT_MS: Long = 15_000L
    }
}
