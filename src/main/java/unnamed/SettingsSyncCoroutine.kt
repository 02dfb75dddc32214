/*
 * Runs suspendable operations that each hold a lock while they work: device commands under the
 * session's commandLock, priority-ranked mutations that claim a shared slot before locking, a
 * media lookup under the loader's lock, and a settings watcher. Every lock is released in a
 * finally block, so a call that throws or is cancelled still frees it.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class SettingsSyncCoroutine {

    /**
     * Sends command 0x03 with an empty payload and reads the first reply byte as unsigned. For
     * example, byte 0xC8 gives 200, which is out of range and so returns null. A failed or empty
     * reply also yields null.
     */
    suspend fun invokeSuspend(dl: DeviceLinkSession, session: BindingSnapshot, task: Action): Int? {
        val mutex = dl.commandLock
        mutex.lock()
        try {
            val request = ProtocolUtils.buildPacket(0x03, true, ByteArray(0))
            val rd = dl.sendCommand(session, request, null, task)
            val value = rd?.takeIf { !it.failed }?.payload?.firstOrNull()?.let { it.toInt() and 0xff }
            // Only values in 0..100 are accepted
            return value?.takeIf { it in 0..100 }
        } finally {
            mutex.unlock(null)
        }
    }

    suspend fun invokeSuspendLocale(dl: DeviceLinkSession, l: String): Boolean {
        val ll = l.lowercase(Locale.ROOT)
        // Accepts two or three letters, optionally followed by a hyphen and two to four letters,
        // such as "en" or "pt-br". A value like "en_us" makes require throw
        // IllegalArgumentException before any lock is taken.
        val pat = Pattern.compile("[a-z]{2,3}(-[a-z]{2,4})?")
        val mm = pat.matcher(ll)
        val matches = mm.matches()
        require(matches)

        // Locale tag is sent as a zero-terminated string
        val r = ll.toByteArray(Charsets.UTF_8) + byteArrayOf(0.toByte())
        val c = ProtocolUtils.buildPacket(88, true, r)

        // Like the tag check, this throws before the lock is acquired, so neither failure leaves
        // the lock held.
        val session = requireNotNull(dl.connectedDevice) { "Device not ready" }
        val mutex = dl.commandLock
        mutex.lock()
        try {
            var v = dl.sendCommand(session, c)?.let { if (!it.failed) ProtocolUtils.decodeString(it.payload) else null }
            v = v?.lowercase(Locale.ROOT)

            // Both sides are lowercased, so a reply of "EN-US" to "en-us" counts as confirmed.
            val res = v == ll
            // The device is synced even when the language was not confirmed. A mismatch sets
            // confirmedLanguage to null.
            dl.syncDevice(session)
            val state = dl.state
            state.value = state.value.copy(confirmedLanguage = if (res) v else null)

            return res
        } finally {
            mutex.unlock(null)
        }
    }

    suspend fun invokeSuspendAction(dl: DeviceLinkSession, session: BindingSnapshot, c: ByteArray): ReadResult? {
        val mutex = dl.commandLock
        mutex.lock()
        try {
            return dl.sendCommand(session, c)
        } finally {
            mutex.unlock(null)
        }
    }

    suspend fun <R> invokeSuspendMutation(
        scope: CoroutineScope,
        priority: MutationPriority,
        mutex: AtomicSlot<ActiveMutation>,
        block: suspend () -> R,
    ): R {
        // Throws if the scope's context has no Job.
        val mutation = ActiveMutation(priority, scope.coroutineContext[Job]!!)
        val current = mutex.slot
        // Replace the running mutation unless it has a higher priority
        while (true) {
            val previous = current.get()
            // A new mutation displaces one of equal or lower priority. It fails only against a
            // strictly higher one.
            if (previous != null && mutation.priority < previous.priority) {
                throw CancellationException("Current mutation had a higher priority")
            }
            // If another caller swapped the slot between get and compareAndSet, the loop re-reads
            // and re-checks priority. The displaced job is cancelled only after this mutation is
            // installed.
            if (current.compareAndSet(previous, mutation)) {
                previous?.job?.cancel()
                break
            }
        }

        val lock = mutex.lock
        lock.lock()
        try {
            try {
                return block()
            } finally {
                // Clears the slot only while it still holds this mutation, so a newer replacement
                // stays in place.
                mutex.slot.compareAndSet(mutation, null)
            }
        } finally {
            lock.unlock(null)
        }
    }

    suspend fun <R> invokeSuspendGuardedMutation(
        scope: CoroutineScope,
        priority: MutationPriority,
        guard: MutationGuard,
        block: suspend () -> R,
    ): R {
        val mutation = GuardedMutation(priority, scope.coroutineContext[Job]!!)
        guard.install(mutation)

        val lock = guard.lock
        lock.lock()
        try {
            try {
                return block()
            } finally {
                // Clears the guard only while it still holds this mutation, so a newer replacement
                // stays in place.
                guard.current.compareAndSet(mutation, null)
            }
        } finally {
            lock.unlock(null)
        }
    }

    suspend fun invokeSuspendMediaEntry(gy: AssetCacheLoader, id: String, mut: ObjectRef<Any?>): Any {
        val lock = gy.lock
        lock.lock()
        try {
            val entry = gy.repository.getContentInfo(id)
            val file = entry?.file
            // Download the media first when no local file is present
            if (file == null || !file.isFile) {
                // An id absent from the config items cannot be imported, so the call fails here.
                val source = gy.config.items[id] ?: throw IllegalArgumentException("Media unavailable".toString())
                gy.importBuiltin(source)
            }
            val media = gy.repository.openMedia(id) ?: throw IllegalArgumentException("Media unavailable".toString())
            // The media is also stored in mut, so the caller can see it outside the return value.
            mut.element = media
            return media
        } finally {
            lock.unlock(null)
        }
    }

    suspend fun invokeSuspendWatch(
        emitter: ValueEmitter,
        resolver: ContentResolver,
        uri: Uri,
        observer: SettingsObserver,
        chan: FrameChannel,
        ctx: Context,
    ) {
        // The observer stays registered for the whole loop and is unregistered in finally, even on
        // cancellation.
        resolver.registerContentObserver(uri, false, observer)
        try {
            val e = FrameChannelIterator(chan)
            // Each change signal re-reads the animator duration scale
            while (e.hasNext()) {
                e.next()
                // Falls back to 1.0 when the setting is absent.
                val duration = Settings.Global.getFloat(ctx.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f)
                emitter.send(duration)
            }
        } finally {
            resolver.unregisterContentObserver(observer)
        }
    }
}
