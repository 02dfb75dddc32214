package unnamed

import java.util.Locale

/**
 * What the repository knows about bindings, guarded by its own monitor (callers synchronize on
 * it): the bound addresses (in BondStore), the pairing request in flight, and the addresses whose
 * revocation has begun. token changes on every change (and numbers each request), so a request or
 * check made under an older token can tell that the bindings moved on.
 */
class BindingStore(private val bonds: BondStore) {
    @Volatile
    var token: Long = 0L
        private set

    /** elapsedRealtime when a badge was last bound or revoked. */
    @Volatile
    var changedAt: Long = android.os.SystemClock.elapsedRealtime()
        private set

    /** The PAIR request in flight, if any. */
    @Volatile
    var pending: ConnectionRequest? = null

    /** Addresses whose revocation has begun; a new pairing of the address takes it out. */
    @JvmField val revoking: MutableSet<String> = java.util.Collections.synchronizedSet(LinkedHashSet<String>())

    @Synchronized
    fun currentToken(): Long = token

    /** A reconnect request's token: a new one each time, so each link of a badge has its own id. */
    @Synchronized
    fun tokenFor(key: String): Long = ++token

    /**
     * A bound, not revoking address may be reconnected while Bluetooth is on and the system still
     * holds its bond.
     */
    @Synchronized
    fun shouldReconnect(key: String, bluetoothOn: Boolean, isBonded: Boolean): Boolean =
        bluetoothOn && isBonded && key !in revoking && key in bonds.knownDevices()

    /** The request is still the one this store tracks: the pairing in flight, or a current reconnect. */
    @Synchronized
    fun isTracked(request: ConnectionRequest): Boolean =
        if (request.kind == RequestKind.PAIR) {
            pending == request
        } else {
            request.address !in revoking && request.address in bonds.knownDevices()
        }

    /** A new PAIR request for the address under a new token; it becomes the pending request. */
    @Synchronized
    fun buildRequest(address: String): ConnectionRequest {
        token += 1
        return ConnectionRequest(keyFor(address), token, RequestKind.PAIR).also { pending = it }
    }

    /** The address's binding is being revoked: no request for it counts any more. */
    @Synchronized
    fun markPending(address: String) {
        val key = keyFor(address)
        revoking.add(key)
        if (pending?.address == key) pending = null
        token += 1
    }

    /** Forgets the bound address for good; throws when that cannot be persisted. */
    @Synchronized
    fun persistRevocation(address: String) {
        val key = keyFor(address)
        bonds.remove(key)
        revoking.remove(key)
        token += 1
        changedAt = android.os.SystemClock.elapsedRealtime()
    }

    /** Stores the binding of a tracked request; false when the request is no longer tracked. */
    @Synchronized
    fun completeBinding(request: ConnectionRequest): Boolean {
        if (!isTracked(request)) return false
        bonds.add(request.address)
        if (pending == request) pending = null
        token += 1
        changedAt = android.os.SystemClock.elapsedRealtime()
        return true
    }

    companion object {
        @JvmStatic
        fun keyFor(address: String): String = address.uppercase(Locale.ROOT)
    }
}
