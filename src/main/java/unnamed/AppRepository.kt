package unnamed

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import com.idixee.badge.R
import java.io.Closeable
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import unnamed.BackgroundPresenceState as PresenceStatus
import unnamed.PresenceStatus as PresenceState

class AppRepository(
    context: Context,
    @JvmField val connectionType: ConnectionType,
    name: String,
    systemCheck: Any,
) : SyncController(), Closeable {
    @JvmField val appContext: Context = context.applicationContext
    /**
     * The device list resource is read only on first use.
     */
    private val lazyDevices = lazy {
        val array =
            appContext.resources.getStringArray(
                when (connectionType) {
                    ConnectionType.LEWEAR -> R.array.device_list_lewear
                    ConnectionType.TECNO -> R.array.device_list_tecno
                },
            )
        DeviceRegistry(array.toSet(), name)
    }
    private val thread = HandlerThread("BadgeDeviceRuntime").apply { start() }
    @JvmField val handlerThread: HandlerThread = thread
    private val workHandler = Handler(thread.looper)
    @JvmField val mainHandler = Handler(Looper.getMainLooper())
    private val adapter: BluetoothAdapter? =
        appContext.getSystemService(BluetoothManager::class.java)?.adapter
    @JvmField val bondStore = BondStore(appContext)
    private val store = BindingStore(bondStore)
    @JvmField val listeners = CopyOnWriteArraySet<SyncListener>()
    private val records = LinkedHashMap<String, ConnectionRecord>()
    private val closingGatts = LinkedHashSet<GattClient>()
    private val tokens = LinkedHashMap<String, Long>()
    private val presenceSet = LinkedHashSet<String>()
    private val registeredPresence: MutableSet<String> = ConcurrentHashMap.newKeySet()
    private val attempts = LinkedHashMap<String, Int>()
    private val demand = LinkedHashMap<String, Int>()
    private val pendingReconnects = LinkedHashSet<String>()
    private val token = Any()
    private val lastPaired = LinkedHashMap<String, Long>()
    private val scopeHolder = CoroutineScope(workHandler.asCoroutineDispatcher())

    @Volatile private var closed = false

    /** Set once close() ran; broadcasts are then no longer handed to the repository. */
    @Volatile @JvmField var stopped = false

    @Volatile var enabled = false

    @Volatile var adapterBusy = false

    @Volatile private var restorePending = false

    private var pendingNode: PendingOperation? = null
    var scanHandle: ScanHandle? = null
    var restoreId: Long? = null

    @Volatile @JvmField var activeRequest: ConnectionRequest? = null
    private var sequence = 0L

    /** The address whose unbinding is running (finishBinding ends it), else null. */
    @Volatile @JvmField var unbindingAddress: String? = null
    private var lastRequest: ConnectionRequest? = null
    @JvmField var bonder: BluetoothBonder? = null

    @Volatile private var restoreTimestamp: Long? = null
    private var pendingTime = 0L
    private var bondRequested = false
    private var recoveryPending = false
    /** The companion chooser of the active request, waiting for the screen to launch it. */
    @Volatile @JvmField var chooserRequest: IntentSender? = null

    /** The screen launched the chooser (ChooserTask) and its answer has not come back yet. */
    @Volatile @JvmField var chooserActive = false

    @Volatile private var snapshot = BindingSnapshot(null, BindingState.IDLE, null, null)
    private val revoked: MutableSet<String> = ConcurrentHashMap.newKeySet()
    @JvmField val stateReceiver = StateReceiver(this)
    val deviceLink = DeviceLinkSession(this, connectionType)
    /** The bound badge's settings (switchLanguage tells it the app's language). */
    val deviceSettings = DeviceSettings(this)
    @JvmField val presenceScanner =
        BadgePresenceScanner(
            appContext = appContext,
            adapter = adapter,
            isBonded = ::mayObserveBoundDevice,
            onEvent = { refreshScanner(false) },
        )

    fun registerListener(listener: SyncListener) {
        listeners.add(listener)
        // The snapshot is read when the post runs, so a new listener gets the latest value.
        mainHandler.post { listener.onBindingState(snapshot) }
    }

    fun removeListener(listener: SyncListener) {
        listeners.remove(listener)
    }

    fun unbind(address: String) {
        // The address is normalized and marked revoked on the caller's thread before the post, so
        // a connection request checked in between is already refused.
        val normalizedAddress = normalize(address)
        revoked.add(normalizedAddress)
        store.markPending(normalizedAddress)
        workHandler.post { revokeBinding(normalizedAddress, true, false) }
    }

    fun syncDevices(type: String) {
        if (!enabled || !isBluetoothOn()) return
        try {
            DevicePrefsMigration.reconcileBonds(appContext, bondStore, connectionType, ::bonded)
        } catch (e: Exception) {
            // If the bonds cannot be reconciled, the failure is published and no device is
            // reconnected.
            setSnapshot(BindingSnapshot(null, BindingState.FAILED, null, e.javaClass.simpleName))
            return
        }
        // Revoked addresses and the one under an active request are skipped.
        for (address in bondStore.knownDevices()) {
            if (address !in revoked && activeRequest?.address != address) {
                // Bindings whose system bond has gone are revoked instead of reconnected.
                if (!bonded(address)) {
                    revokeBinding(address, false, false)
                    continue
                }
                refreshPresence(address)
                requestConnection(address, type, true)
            }
        }
        refreshScanner(false)
    }

    /**
     * Throws IllegalStateException unless the current snapshot is READY for this address.
     */
    suspend fun deviceBehavior(address: String): DeviceBehavior {
        val normalizedAddress = normalize(address)
        val current = snapshot
        // The model is looked up only after this check passes.
        check(current.address == normalizedAddress && isOperational(current))
        val model =
            if (connectionType == ConnectionType.LEWEAR) {
                deviceLink.fetchDeviceName(address).model
                    ?: DevicePrefsMigration.findLegacyDeviceModel(appContext, normalizedAddress)
            } else {
                (deviceLink.state.value as SyncInformation)
                    .takeIf { it.address == current.address && it.operation == current.version }
                    ?.model
            }
        return behaviorFor(model, current)
    }

    private fun behaviorFor(model: String?, current: BindingSnapshot): DeviceBehavior {
        check(isOperational(current))
        val name =
            current
                .address
                ?.takeIf { isOperationalAddress(current) }
                ?.let(::readDeviceName)
        val registry = lazyDevices.value
        // The first matching rule wins. A null model or name is matched as an empty string. With
        // no match, defaultKey is used, and getValue throws if that key has no behavior.
        val rule = registry.rules.firstOrNull { it.matches(model.orEmpty(), name.orEmpty()) }
        return registry.behaviors.getValue(rule?.behaviorKey ?: registry.defaultKey)
    }

    fun capabilities(model: String, deviceName: String): DeviceCapabilities {
        val registry = lazyDevices.value
        return DeviceCapabilities(
            capabilities =
                Capability.entries
                    .filterTo(linkedSetOf()) {
                        registry.matches(model, deviceName, it.name)
                    },
            fillLight = registry.matches(model, deviceName, "fillLight"),
        )
    }

    fun currentAddress(): String? = snapshot.takeIf(::isOperational)?.address

    fun finishBinding(
        token: Long,
        address: String,
        expected: BindingSnapshot,
        listener: BindingChangeListener,
        compensate: Boolean,
    ) {
        // compensate is checked first, so without it nothing is locked and persisted is false. The
        // token, state and bound checks and the revoked mark happen under one store lock, so a
        // connection check made after it sees the address as revoked.
        val persisted =
            compensate &&
                synchronized(store) {
                    (store.token == token && isOperational(expected) && mayObserveBoundDevice(address)).also {
                        if (it) {
                            revoked.add(address)
                            store.markPending(address)
                        }
                    }
                }
        unbindingAddress = null
        if (persisted) {
            // delayed = true gives an open link 500 ms before it is closed.
            revokeBinding(address, false, true)
        }
        // The listener learns whether the binding was rolled back, even when nothing changed.
        mainHandler.post { listener.onBindingChanged(persisted) }
    }

    fun readDeviceName(address: String): String? {
        if (!hasConnectPermission()) return null
        return runCatching {
            adapter?.getRemoteDevice(address)?.name?.takeUnless { it.isBlank() }
        }
            .getOrNull()
    }

    fun isBluetoothOn(): Boolean =
        !closed &&
            !adapterBusy &&
            hasConnectPermission() &&
            runCatching { adapter?.isEnabled == true }.getOrDefault(false)

    fun notifyTecnoChange(
        type: FirmwareType,
        fromService: Boolean,
    ) {
        if (connectionType != ConnectionType.TECNO) return
        if (fromService) resetTecno()
        workHandler.post { dispatchTecnoEvent(type, fromService) }
    }

    fun requestConnection(
        address: String,
        source: String,
        resetBudget: Boolean,
    ) {
        // Checks run in order and the first match is logged. An empty string means not blocked.
        // For TECNO, no request goes out while demand is empty.
        val blockedReason =
            when {
                !enabled || closed -> "inactive"
                address in revoked -> "revoked"
                address in records -> "existing-session"
                activeRequest?.address == address -> "existing-session"
                connectionType == ConnectionType.TECNO && demand.isEmpty() -> "no-demand"
                else -> ""
            }
        if (blockedReason.isNotEmpty()) {
            logDecision(address, source, blockedReason)
            return
        }

        // Each address gets at most 3 counted attempts. resetBudget clears the count, and
        // syncDevices passes true. Example: after three attempts a fourth is refused with
        // "budget-exhausted" until a reset.
        if (resetBudget) attempts.remove(address)
        if ((attempts[address] ?: 0) >= 3) {
            logDecision(address, source, "budget-exhausted")
            return
        }
        val bluetoothOn = isBluetoothOn()
        val isBonded = bonded(address)
        val request =
            synchronized(store) {
                val key = BindingStore.keyFor(address)
                if (store.shouldReconnect(key, bluetoothOn, isBonded)) {
                    ConnectionRequest(key, store.tokenFor(key), RequestKind.RECONNECT)
                } else {
                    null
                }
            }
        if (request == null) {
            logDecision(address, source, "ineligible")
            return
        }
        // The count rises only after the store accepts the request, so ineligible calls use no
        // budget.
        attempts[address] = (attempts[address] ?: 0) + 1
        if (connectionType == ConnectionType.TECNO) {
            // The token is captured before locking. The reconnect runs inside the store lock only
            // if the token is unchanged and the request is still bondable. isBondable locks store
            // again, which JVM monitors allow because they are reentrant.
            val token = store.currentToken()
            val executeRequest = { dispatchTecnoReconnect(address, source, request) }
            val dispatched =
                synchronized(store) {
                    store.token == token && isBondable(request).also { canDispatch ->
                        if (canDispatch) executeRequest()
                    }
                }
            if (!dispatched) logDecision(address, source, "binding-changed")
        } else {
            connect(request)
        }
    }

    fun releaseUnused(source: String) {
        if (connectionType != ConnectionType.TECNO || demand.isNotEmpty()) return
        val candidates = records.toMap()
        // The loop runs over a copy because entries are removed from records during it. The active
        // request, revoked addresses and the address awaiting finishBinding are kept.
        candidates.forEach { (address, record) ->
            if (
                activeRequest != record.request &&
                    address !in revoked &&
                    address != unbindingAddress
            ) {
                records.remove(address)
                lastPaired.remove(address)
                record.client.close()
                logDecision(address, source, "released")
                // The snapshot goes back to IDLE only if it showed the released address.
                if (snapshot.address == address) {
                    setSnapshot(BindingSnapshot(address, BindingState.IDLE, null, null))
                }
            }
        }
    }

    fun resetTecno() {
        deviceLink.ioScope.launch { deviceLink.reset() }
        workHandler.post { clearTecno() }
    }

    fun commandBars(
        address: String,
        data: ByteArray,
        callback: ValueCallback,
        onError: Action,
    ) {
        val bars = CommandTask(this, address, onError, callback, data)
        workHandler.post(bars)
    }

    fun isUnifiedScan(address: String): Boolean =
        isAdapterReady() &&
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
            normalize(address) in registeredPresence &&
            normalize(address) in bondedSet()

    fun hasConnectPermission(): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
            appContext.checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) ==
            PackageManager.PERMISSION_GRANTED

    fun isAdapterReady(): Boolean =
        connectionType == ConnectionType.LEWEAR &&
            appContext.packageManager.hasSystemFeature(PackageManager.FEATURE_COMPANION_DEVICE_SETUP)

    fun isOperationalAddress(value: BindingSnapshot): Boolean =
        !closed &&
            (value.state == BindingState.READY || value.state == BindingState.INITIALIZING) &&
            value.version != null &&
            value.address != null &&
            snapshot == value &&
            value.address !in revoked

    fun isOperational(value: BindingSnapshot): Boolean =
        value.state == BindingState.READY && isOperationalAddress(value)

    fun isBondable(request: ConnectionRequest): Boolean {
        if (isBluetoothOn() && request.address !in revoked) {
            val isBonded = bonded(request.address)
            val eligible =
                synchronized(store) {
                    if (!store.isTracked(request)) {
                        false
                    } else {
                        // A RECONNECT must pass shouldReconnect. Other kinds also pass while they
                        // are the store's pending request.
                        when (request.kind) {
                            RequestKind.RECONNECT -> store.shouldReconnect(request.address, true, isBonded)
                            else ->
                                store.pending == request ||
                                    store.shouldReconnect(request.address, true, isBonded)
                        }
                    }
                }
            if (eligible) return true
        }
        return false
    }

    fun mayObserveBoundDevice(address: String): Boolean =
        !closed && address !in revoked && address in bondStore.knownDevices()

    fun isRevoked(address: String): Boolean = normalize(address) in revoked

    fun onBondChanged(request: ConnectionRequest) {
        if (activeRequest != request || !isBondable(request) || !bonded(request.address))
            return

        val restoredToken = restoreId
        // For TECNO, a request whose version equals restoreId moves to INITIALIZING and drops its
        // bonder instead of finishing.
        if (connectionType == ConnectionType.TECNO && restoredToken == request.version) {
            bonder?.close()
            bonder = null
            setSnapshot(
                BindingSnapshot(request.address, BindingState.INITIALIZING, request.version, null),
            )
        } else {
            finishRequest(request)
        }
    }

    fun startBonding(request: ConnectionRequest) {
        if (isBondable(request) && activeRequest == request) {
            setSnapshot(BindingSnapshot(request.address, BindingState.BONDING, request.version, null))
            val context = appContext
            val handler = workHandler
            // adapter is non-null here, because isBondable requires isBluetoothOn, which is false
            // when adapter is null.
            val device = adapter!!.getRemoteDevice(request.address)
            val mayBond = { isBondable(request) && activeRequest == request }
            val newBonder =
                BluetoothBonder(
                    context,
                    handler,
                    device,
                    connectionType == ConnectionType.LEWEAR,
                    ReadyCheck(this, request, 0.toByte()),
                    SelectionCallback(this, request, 1.toByte()))
            bonder = newBonder
            val bondReceiver = newBonder.bondStateReceiver
            // The permission is checked again after the bonder is built. If it is gone, the bonder
            // finishes as failed before any receiver is registered.
            if (!mayBond()) {
                newBonder.complete(false)
                return
            }
            // 12 = BOND_BONDED, 11 = BOND_BONDING
            if (device.bondState == 12) {
                newBonder.complete(true)
                return
            }
            val filter = IntentFilter("android.bluetooth.device.action.BOND_STATE_CHANGED")
            if (Build.VERSION.SDK_INT >= 33) {
                context.registerReceiver(bondReceiver, filter, Context.RECEIVER_EXPORTED)
            } else {
                context.registerReceiver(bondReceiver, filter)
            }
            newBonder.receiverRegistered = true
            // The bond attempt times out after 60 s.
            handler.postDelayed(newBonder.timeoutTask, 60000L)
            // createBond is skipped while bonding is already under way. If it returns false, the
            // attempt finishes as failed.
            if (device.bondState != 11 && !newBonder.tryBond()) {
                newBonder.complete(false)
            }
        }
    }

    fun refreshScanner(mayRestart: Boolean) {
        // The state stays NEEDS_PERMISSION when the connect or scan permission is missing. null
        // means scanning may go ahead.
        var state: PresenceState? = PresenceState.NEEDS_PERMISSION
        val scanner = presenceScanner
        val bound: Set<String> =
            if (!closed && connectionType != ConnectionType.TECNO) {
                bondStore.knownDevices().filterTo(LinkedHashSet()) { it !in revoked }
            } else {
                emptySet()
            }
        val managed = registeredPresence.toSet()
        val bluetoothOn = isBluetoothOn()
        val scanAdapter = scanner.adapter
        val preferences = scanner.preferences
        val status = scanner.status
        // Stops a scan whose token was stored by an earlier run.
        if (!scanner.legacyCleared) {
            // The stored token is cleared at most once per scanner, before any new scan stores its
            // own token.
            scanner.legacyCleared = true
            val storedToken = preferences.getString("token", null)
            if (storedToken != null) {
                val intent = scanner.pendingIntent(storedToken, false)
                if (intent != null) {
                    if (scanAdapter != null) {
                        try {
                            scanAdapter.bluetoothLeScanner?.stopScan(intent)
                        } catch (e: Throwable) {
                        }
                    }
                    intent.cancel()
                }
            }
            preferences.edit().remove("token").apply()
        }
        // Addresses registered through PresenceRegistrar are left to the system. Only the
        // remaining ones need this scan.
        val unmanaged = bound - managed
        if (bound.isEmpty()) {
            state = PresenceState.INACTIVE
        } else if (unmanaged.isEmpty()) {
            state = PresenceState.SYSTEM_MANAGED
        } else {
            val sdk = Build.VERSION.SDK_INT
            val connectPermission =
                if (sdk >= 31) "android.permission.BLUETOOTH_CONNECT" else "android.permission.BLUETOOTH"
            if (scanner.appContext.checkSelfPermission(connectPermission) == 0) {
                if (!bluetoothOn) {
                    state = PresenceState.WAITING_BLUETOOTH
                } else {
                    val scanPermission =
                        if (sdk >= 31) "android.permission.BLUETOOTH_SCAN" else "android.permission.ACCESS_FINE_LOCATION"
                    if (scanner.appContext.checkSelfPermission(scanPermission) == 0) {
                        state =
                            if (
                                sdk in 29..30 &&
                                    scanner.appContext.checkSelfPermission(
                                        "android.permission.ACCESS_BACKGROUND_LOCATION",
                                    ) != 0
                            ) {
                                PresenceState.NEEDS_BACKGROUND_LOCATION
                            } else if (sdk < 31) {
                                val locationOn =
                                    runCatching {
                                        val locationManager =
                                            scanner.appContext.getSystemService(LocationManager::class.java)
                                        if (sdk >= 28) {
                                            locationManager != null && locationManager.isLocationEnabled
                                        } else {
                                            locationManager != null &&
                                                (locationManager.isProviderEnabled("gps") ||
                                                    locationManager.isProviderEnabled("network"))
                                        }
                                    }.getOrDefault(false)
                                // Below API 31 the scan is blocked while location is off.
                                if (!locationOn) PresenceState.LOCATION_DISABLED else null
                            } else {
                                null
                            }
                    }
                }
            }
        }
        if (state != null) {
            scanner.stopScan()
            scanner.requestedAddresses = null
            status.value = PresenceStatus(state)
        } else {
            val observable = unmanaged.filterTo(LinkedHashSet()) { scanner.isBonded(it) }
            if (observable.isEmpty()) {
                scanner.stopScan()
                scanner.requestedAddresses = null
                status.value = PresenceStatus(PresenceState.INACTIVE)
            } else {
                val session = scanner.scanSession
                // A restart needs a change from the running session and either mayRestart or a new
                // requested set. Example: if a scan for {A} failed to start, another refresh for
                // {A} without mayRestart does not retry it.
                if (
                    session?.registration?.addresses != observable &&
                        (mayRestart || scanner.requestedAddresses != observable)
                ) {
                    scanner.stopScan()
                    scanner.requestedAddresses = observable.toSet()
                    try {
                        if (scanAdapter != null && scanAdapter.isOffloadedFilteringSupported) {
                            val leScanner =
                                scanAdapter.bluetoothLeScanner
                                    ?: throw IllegalStateException("Scanner unavailable")
                            val scanToken = UUID.randomUUID().toString()
                            // The token is committed before the scan starts, so a later run can
                            // find and stop this scan. A failed commit throws and is reported as a
                            // failure.
                            if (!preferences.edit().putString("token", scanToken).commit()) {
                                throw IllegalStateException("Presence generation not persisted")
                            }
                            val intent = requireNotNull(scanner.pendingIntent(scanToken, true))
                            scanner.scanSession =
                                ScanSession(PresenceRegistration(scanToken, observable.toSet()), intent, leScanner)
                            val filters =
                                observable.map { ScanFilter.Builder().setDeviceAddress(it).build() }
                            val result =
                                leScanner.startScan(
                                    filters,
                                    ScanSettings.Builder()
                                        .setScanMode(0)
                                        .setCallbackType(6)
                                        .setMatchMode(2)
                                        .setNumOfMatches(1)
                                        .build(),
                                    intent,
                                )
                            if (result == 0) {
                                status.value = PresenceStatus(PresenceState.REGISTERED)
                            } else {
                                scanner.reportFailure(result)
                            }
                        } else {
                            status.value = PresenceStatus(PresenceState.UNSUPPORTED)
                        }
                    } catch (e: Exception) {
                        scanner.reportFailure(null)
                    }
                }
            }
        }
    }

    fun refreshPresence(address: String) {
        if (isAdapterReady()) {
            val result = runCatching { PresenceRegistrar.register(appContext, address) }
            result.exceptionOrNull()?.let {
                Log.w("BadgeCompanion", "Presence registration failed: ${it.javaClass.simpleName}")
            }
            // Only a successful registration keeps the address. A failure, or a non-LEWEAR type,
            // removes it.
            if (result.getOrDefault(false)) {
                registeredPresence.add(address)
                return
            }
        }
        registeredPresence.remove(address)
    }

    fun onActivityResult(resultCode: Int, data: Intent?, address: String?) {
        // The chooser answered: it is no longer open. A dismissed chooser ends the request it was
        // shown for.
        chooserActive = false
        if (address != null && resultCode != Activity.RESULT_OK) {
            cancel(address)
        }
        if (address != null && resultCode == Activity.RESULT_OK) {
            val normalizedAddress = normalize(address)
            // An association is handled only for an address that has no active request, stored
            // binding or session.
            if (
                activeRequest?.address != normalizedAddress &&
                    normalizedAddress !in bondStore.knownDevices() &&
                    !records.containsKey(normalizedAddress)
            ) {
                try {
                    PresenceRegistrar.handleAssociation(appContext, normalizedAddress, data)
                } catch (e: Throwable) {
                }
            }
        }
    }

    fun addressFor(address: String): String? {
        return address.takeIf { it in bondStore.knownDevices() }?.let(::readDeviceName)
    }

    fun bonded(address: String): Boolean =
        runCatching {
            adapter?.getRemoteDevice(address)?.bondState == 12
        }.getOrDefault(false)

    fun bondedSet(): Set<String> {
        if (!closed && adapter != null && hasConnectPermission()) {
            val adapterOn = runCatching { adapter?.isEnabled == true }.getOrDefault(false)
            return bondStore.knownDevices().filterTo(LinkedHashSet()) {
                // While the adapter is off, bond state is not checked, so all known, unrevoked
                // devices are kept.
                it !in revoked && (!adapterOn || bonded(it))
            }
        }
        return emptySet()
    }

    fun abandonRequest(token: Long) {
        // Only the active request with this version is abandoned, and only while it is still the
        // store's tracked pending request.
        val request = activeRequest?.takeIf { it.version == token } ?: return
        synchronized(store) {
            if (store.pending != request || !store.isTracked(request)) return
            store.markPending(request.address)
        }
        revoked.add(request.address)
        workHandler.post {
            // The version is checked again on the work thread, so a request replaced since the
            // call is not revoked.
            activeRequest?.takeIf { it.version == token }?.let { revokeBinding(it.address, false, false) }
        }
    }

    /**
     * Each revocation takes a new number from sequence and stores it in tokens for the address.
     * finishRevocation acts only while that number is still current, so a delayed close from an
     * earlier revocation cannot clear a newer one.
     */
    fun revokeBinding(address: String, sendUnbind: Boolean, delayed: Boolean) {
        revoked.add(address)
        store.markPending(address)
        if (connectionType == ConnectionType.TECNO) {
            clearTecno()
        }
        registeredPresence.remove(address)
        presenceSet.remove(address)
        // Example: with sequence at 4, this revocation becomes 5, and a close still queued from
        // revocation 4 returns without changing any state.
        val revocation = sequence + 1L
        sequence = revocation
        tokens[address] = revocation
        setSnapshot(BindingSnapshot(address, BindingState.CANCELLING, null, null))
        // If persisting fails, the record is closed and the bond is still cleaned up, but
        // clearRevoked is false, so the address stays revoked and the FAILED snapshot set
        // afterwards is the last one.
        try {
            store.persistRevocation(address)
        } catch (e: Exception) {
            records.remove(address)?.client?.close()
            finishRevocation(revocation, address, false)
            setSnapshot(BindingSnapshot(address, BindingState.FAILED, null, "Binding revocation was not persisted"))
            return
        }
        if (activeRequest?.address == address) {
            // The active request's version is kept in restoreTimestamp only when a restore was
            // pending for this same request.
            if (restorePending && lastRequest == activeRequest) {
                restoreTimestamp = activeRequest?.version
            }
            activeRequest = null
            bonder?.close()
            bonder = null
            scanHandle?.close()
            scanHandle = null
        }
        val client = records.remove(address)?.client
        attempts.remove(address)
        lastPaired.remove(address)
        // The unbind frame is built only when sendUnbind is true: unbind passes true, while
        // syncDevices, abandonRequest and finishBinding pass false.
        val frame = if (sendUnbind) BadgeProtocol.buildFrame(null, 9, 6) else null
        if (client != null) {
            // The client stays in closingGatts until onClosed runs, whichever close path below is
            // taken.
            closingGatts.add(client)
            val delay = if (delayed) 500L else 0L
            val onClosed = {
                closingGatts.remove(client)
                finishRevocation(revocation, address, true)
            }
            val handler = client.handler
            val gatt = client.gatt
            val characteristic = client.writeCharacteristic
            // The frame is written only to a ready, open client with no write in flight and a
            // command characteristic. Otherwise the link is closed without telling the device.
            if (
                !client.closed &&
                    client.ready &&
                    client.currentOp == null &&
                    frame != null &&
                    gatt != null &&
                    characteristic != null
            ) {
                val isBonded = runCatching { client.device.bondState == 12 }.getOrDefault(false)
                if (isBonded) {
                    // Tells the device to drop the binding before the link is closed.
                    try {
                        if (Build.VERSION.SDK_INT >= 33) {
                            gatt.writeCharacteristic(
                                characteristic,
                                frame,
                                BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT,
                            )
                        } else {
                            characteristic.setValue(frame)
                            characteristic.writeType = 2
                            gatt.writeCharacteristic(characteristic)
                        }
                    } catch (e: Throwable) {
                    }
                    // The 200 ms delay leaves time for the write before the link closes. The
                    // return skips the other close paths below.
                    handler.postDelayed({
                        client.close()
                        onClosed()
                    }, 200L)
                    return
                }
            }
            // finishBinding passes delayed = true, which closes after 500 ms. An already closed
            // client, or delay 0, is closed at once.
            if (!client.closed && delay > 0L) {
                handler.postDelayed({
                    client.close()
                    onClosed()
                }, delay)
            } else {
                client.close()
                onClosed()
            }
            return
        }
        finishRevocation(revocation, address, true)
    }

    /**
     * Returns if the repository is closed or the address has a newer revocation. A superseded call
     * changes nothing.
     */
    fun finishRevocation(revocation: Long, address: String, clearRevoked: Boolean) {
        if (closed) return
        val current = tokens[address]
        if (current == null || current != revocation) return
        try {
            if (connectionType == ConnectionType.LEWEAR) {
                PresenceRegistrar.unregister(appContext, address)
            }
            val device = adapter?.getRemoteDevice(address)
            // Bond states: 10 none, 11 bonding, 12 bonded.
            if (device != null && device.bondState == 11) {
                try {
                    BluetoothDevice::class.java.getMethod("cancelBondProcess").invoke(device)
                } catch (e: Throwable) {
                }
            }
            if (device != null && device.bondState == 12) {
                try {
                    BluetoothDevice::class.java.getMethod("removeBond").invoke(device)
                } catch (e: Throwable) {
                }
            }
            // The bond state is read again after both calls. Any state other than none, or a
            // missing device, reports FAILED and keeps the address revoked and its token stored.
            if (device == null || device.bondState != 10) {
                setSnapshot(BindingSnapshot(address, BindingState.FAILED, null, "System bond cleanup pending"))
                return
            }
            // With clearRevoked false the bond is gone but the address stays revoked and no
            // UNBOUND snapshot is sent.
            if (!clearRevoked) return
            tokens.remove(address)
            revoked.remove(address)
            setSnapshot(BindingSnapshot(address, BindingState.UNBOUND, null, null))
        } catch (e: Exception) {
            setSnapshot(BindingSnapshot(address, BindingState.FAILED, null, e.javaClass.simpleName))
        }
    }

    fun connect(request: ConnectionRequest) {
        val address = request.address
        if (isBondable(request)) {
            val device = adapter?.getRemoteDevice(address)
            if (device != null) {
                val context = appContext
                val mayConnect = { isBondable(request) }
                val handler = workHandler
                val client = GattClient(context, device, handler, ReadyCheck(this, request, 1.toByte()), ConnectionContext(this, request))
                // A previous client for the address is closed before its record is replaced, so
                // one address holds at most one client.
                records.remove(address)?.client?.close()
                records[address] = ConnectionRecord(request, client)
                setSnapshot(BindingSnapshot(address, BindingState.CONNECTING, request.version, null))
                check(client.gatt == null && !client.closed)
                // Failure codes show where the attempt stopped: the recheck here, a null gatt, or
                // an exception from connectGatt.
                if (!mayConnect()) {
                    client.endWithStatus(-8)
                    return
                }
                try {
                    // Transport 2 = LE, PHY mask 1 = LE 1M.
                    val gatt = device.connectGatt(context, false, client.gattCallback, 2, 1, handler)
                    client.gatt = gatt
                    if (gatt == null) {
                        client.endWithStatus(-6)
                        return
                    }
                    val timeout = client.connectTimeout
                    // Any earlier timeout is removed first, so only one 15 s connect timeout is
                    // pending per client.
                    handler.removeCallbacks(timeout)
                    handler.postDelayed(timeout, 15000L)
                } catch (e: Exception) {
                    client.endWithStatus(-5)
                }
            }
        }
    }

    override fun close() {
        // closed is set first, so isBluetoothOn and the eligibility checks fail at once. The links
        // are closed on the work thread (StateRunner kind 1), which then quits.
        closed = true
        stopped = true
        workHandler.post(StateRunner(this, 1.toByte()))
    }

    fun logDecision(address: String, source: String, decision: String) {
        // Only TECNO logs, and only the last five characters of the address.
        if (connectionType != ConnectionType.TECNO) return
        val count = attempts[address] ?: 0
        Log.i(
            "BadgeReconnect",
            "device=\u2026${address.takeLast(5)} source=$source " +
                "decision=$decision attempts=$count/3 demand=${demand.values}",
        )
    }

    fun setSnapshot(value: BindingSnapshot) {
        // The snapshot is stored before refreshScanner and before listeners are told, and each
        // listener gets this value, not a later one.
        val previous = snapshot
        snapshot = value
        // The link the device session synced is over once the snapshot moves on: its sync goes.
        if (deviceLink.connectedDevice.let { it != null && it != value }) deviceLink.close()
        refreshScanner(false)
        // A new operation or badge is a new link: the media transactions' handlers registered by
        // now hear of it.
        val relinked = if (value.address != previous.address || value.operationId != previous.operationId) {
            messageListeners.toList()
        } else {
            emptyList()
        }
        mainHandler.post {
            listeners.forEach { it.onBindingState(value) }
            relinked.forEach { it.onRequest(value) }
        }
    }

    private fun dispatchTecnoEvent(type: FirmwareType, event: Boolean) {
        when (type) {
            is FirmwareType.Presence -> {
                val address = normalize(type.address)
                // A present device is reconnected only if it is in the bonded set. Unused links
                // are released in both cases.
                if (type.isPresent && address in bondedSet()) {
                    clearTecno()
                    requestConnection(address, "proximity", false)
                }
                releaseUnused(if (type.isPresent) "motion_stopped" else "proximity_far")
            }
            is FirmwareType.Binding ->
                when (type.message) {
                    BindingEvent.CONNECTABLE ->
                        activeRequest?.let { onBondChanged(it) }
                            ?: pendingReconnects
                                .toList()
                                .forEach { key ->
                                    dispatchTecnoReconnect(
                                        key,
                                        "connectable",
                                        ConnectionRequest(
                                            key,
                                            0L,
                                            RequestKind.RECONNECT,
                                        ),
                                    )
                                }
                    BindingEvent.CONNECTED ->
                        activeRequest?.let(::onBondChanged)
                            ?: pendingReconnects
                                .toList()
                                .forEach { requestConnection(it, "ready", false) }
                    BindingEvent.BOOT_COMPLETED ->
                        pendingReconnects
                            .toList()
                            .forEach {
                                requestConnection(it, "boot_completed", false)
                            }
                    else -> {
                        Unit
                    }
                }
        }
    }

    private fun dispatchTecnoReconnect(
        address: String,
        source: String,
        request: ConnectionRequest,
    ) {
        if (!isBondable(request)) {
            pendingReconnects.remove(address)
            logDecision(address, source, "no-longer-eligible")
            return
        }
        if (revoked.contains(address)) {
            pendingReconnects.remove(address)
            return
        }
        // While a request, restore or session is busy, the address waits in pendingReconnects. It
        // is retried on CONNECTABLE, CONNECTED or BOOT_COMPLETED.
        if (activeRequest != null || restoreId != null || records.containsKey(address)) {
            pendingReconnects.add(address)
            logDecision(address, source, "busy-pending")
            return
        }
        pendingReconnects.remove(address)
        logDecision(address, source, "dispatched")
        connect(request)
    }

    fun normalize(address: String): String =
        address.uppercase(Locale.ROOT)

    fun clearTecno() {
        workHandler.removeCallbacksAndMessages(token)
        pendingNode = null
        pendingTime = 0L
        pendingReconnects.clear()
    }

    fun finishRequest(request: ConnectionRequest) {
        try {
            // If completeBinding returns false, nothing is changed. An exception abandons the
            // request by its version.
            if (!store.completeBinding(request)) return
            restoreId = null
            activeRequest = null
            bonder?.close()
            bonder = null
            scanHandle?.close()
            scanHandle = null
            chooserRequest = null
            chooserActive = false
            lastRequest = null
            bondRequested = false
            restorePending = false
            lastPaired[request.address] = SystemClock.elapsedRealtime()
            refreshPresence(request.address)
            setSnapshot(
                BindingSnapshot(request.address, BindingState.READY, request.version, null),
            )
            // After pairing, TECNO releases links that are no longer needed.
            releaseUnused("pairing-finished")
            // The badge just bound is in reach: its link opens now, as a start does for the bound
            // badges (syncDevices).
            requestConnection(request.address, "paired", true)
        } catch (e: Exception) {
            abandonRequest(request.version)
        }
    }

    // The names and forms the repository's callers use.
    @JvmField val type: ConnectionType = connectionType
    val clock = RepositoryClock(store)
    val state: BindingSnapshot get() = snapshot
    /** The listeners told of each new snapshot (DeferredAction 3 tells them on the repository handler). */
    val stateListeners: Set<SyncListener> get() = listeners
    val currentDevice: String? get() = currentAddress()
    val systemManagedDevices: Set<String> get() = registeredPresence.toSet()

    /** The bound badges (known and not revoked), read by the camera screen as deviceIds.value. */
    val deviceIds: StateFlow<Set<String>>
        get() = MutableStateFlow(bondStore.knownDevices().filterTo(LinkedHashSet()) { it !in revoked })

    fun currentDeviceId(): String? = currentAddress()

    fun getConnectedDevice(): String? = currentAddress()

    fun isBluetoothEnabled(): Boolean = isBluetoothOn()

    fun addListener(listener: SyncListener) = registerListener(listener)

    fun register(listener: SyncListener) = registerListener(listener)

    fun unregister(listener: SyncListener) = removeListener(listener)

    /** The listeners told of the badge links' GATT events (CameraControl). */
    private val gattListeners = CopyOnWriteArraySet<GattEventListener>()

    override val connection: BindingSnapshot get() = snapshot

    override fun boundAddress(): String? = currentAddress()

    override fun addListener(listener: GattEventListener) {
        gattListeners.add(listener)
    }

    override fun removeListener(listener: GattEventListener) {
        gattListeners.remove(listener)
    }

    /** A ConnectTask hears both the binding steps and the links' GATT events. */
    fun addListener(listener: ConnectTask) {
        registerListener(listener)
        gattListeners.add(listener)
    }

    fun removeListener(listener: ConnectTask) {
        removeListener(listener as SyncListener)
        gattListeners.remove(listener)
    }

    fun register(listener: ConnectTask) = addListener(listener)

    fun unregister(listener: ConnectTask) = removeListener(listener)

    /** GattCallback tells each link's connection state changes here. */
    fun dispatchConnectionState(gatt: android.bluetooth.BluetoothGatt, status: Int, newState: Int) {
        gattListeners.forEach { it.onConnectionStateChange(gatt, status, newState) }
    }

    /** GattCallback hands each notified value here, before its connection's own listener. */
    fun dispatchNotification(address: String, value: ByteArray) {
        gattListeners.forEach { it.onNotification(address, value) }
        messageListeners.forEach { it.onMessage(address, value) }
    }

    /**
     * The media transactions' handlers (MessageHandler): told of each value a badge notifies and,
     * on the main thread, of each new link after they registered (setSnapshot: a new operation or
     * badge, as a reconnect or a loss of the link publishes).
     */
    private val messageListeners = CopyOnWriteArraySet<MessageCallback>()

    fun addListener(listener: MessageCallback) {
        messageListeners.add(listener)
    }

    fun removeListener(listener: MessageCallback) {
        messageListeners.remove(listener)
    }

    /** Writes one command packet; true once the badge acknowledged it, false when it could not be written. */
    override suspend fun writeCommand(address: String, data: ByteArray): Boolean {
        val written = kotlinx.coroutines.CompletableDeferred<Boolean>()
        writeCommand(address, data, ValueCallback { written.complete(it == true); null }, Action { true })
        return written.await()
    }

    /** A badge is alive while the published snapshot shows it READY. */
    fun isAlive(address: String): Boolean {
        val current = snapshot
        return current.address == normalize(address) && isOperational(current)
    }

    /** Turns the repository on and reconnects the bound badges. */
    fun start() {
        enabled = true
        workHandler.post { refresh("start") }
    }

    // The names and forms StateRunner uses (kind 1 tears the repository down; kind 2 registers the
    // adapter, bond and ACL receiver, then reconnects).
    @Volatile @JvmField var receiverRegistered = false
    @Volatile @JvmField var receiversInitialized = false
    /** The clients being closed (closingGatts). */
    @JvmField val gattClients: MutableSet<GattClient> = closingGatts
    /** The job of the repository's coroutines on the work thread. */
    @JvmField val scanJob: kotlinx.coroutines.Job? = scopeHolder.coroutineContext[kotlinx.coroutines.Job]
    val released: Boolean get() = closed

    fun hasPermissions(): Boolean = hasConnectPermission()

    /** The presence scan is decided again (refreshScanner). */
    fun updateState(mayRestart: Boolean) = refreshScanner(mayRestart)

    /** The Bluetooth permissions were granted (ActionLambda kind 6): the presence scan may start now. */
    fun onPermissionsGranted() = updateState(true)

    /** Work thread: the bound badges are reconnected, once the receiver is registered (StateRunner kind 2 does that first). */
    fun refresh(source: String) {
        if (receiversInitialized) syncDevices(source) else StateRunner(this, 2.toByte()).run()
    }

    /** A standby service now keeps the process alive: bound badges are reconnected. */
    fun onServiceStarted() {
        workHandler.post { syncDevices("service") }
    }

    /**
     * Counts the demand under its key; for TECNO, links are only kept up while some demand is
     * active. The first demand reconnects the bound badges, the last one released lets unused
     * links go.
     */
    override fun setDemand(type: FirmwareType, active: Boolean) {
        if (connectionType != ConnectionType.TECNO) return
        workHandler.post {
            if (active) {
                val wasEmpty = demand.isEmpty()
                demand[type.key] = (demand[type.key] ?: 0) + 1
                if (wasEmpty) syncDevices(type.key)
            } else {
                val remaining = (demand[type.key] ?: 0) - 1
                if (remaining > 0) demand[type.key] = remaining else demand.remove(type.key)
                releaseUnused(type.key)
            }
        }
    }

    /** The repository's work-thread handler. */
    @JvmField val handler: Handler = workHandler

    fun connectedAddress(): String? = currentAddress()

    /** The features of a badge model, and whether it has the fill light (the screen's isLight). */
    fun featureSupport(model: String?, deviceName: String?): FeatureSupport =
        capabilities(model.orEmpty(), deviceName.orEmpty()).let { FeatureSupport(LinkedHashSet<Any>(it.capabilities), it.fillLight) }

    fun deviceName(address: String): String? = readDeviceName(normalize(address))

    fun isBonded(address: String): Boolean = bonded(normalize(address))

    fun isRuntimeReady(): Boolean = isBluetoothOn()

    /** A revoked address stays revoked until its system bond is cleaned up. */
    fun hasPendingCleanup(address: String): Boolean = isRevoked(address)

    fun cancelOperation(operationId: Long) = abandonRequest(operationId)

    fun setBinding(value: BindingSnapshot) = setSnapshot(value)

    fun publish(value: BindingSnapshot) = setSnapshot(value)

    /** Whether the system holds a bond with address (ActionHandler's name for bonded). */
    fun matchesAddress(address: String): Boolean = bonded(normalize(address))

    /** An operation runs on address: it is the active request's or the one being unbound. */
    fun isBusy(address: String): Boolean = normalize(address).let { activeRequest?.address == it || unbindingAddress == it }

    /**
     * The screen's "retry cleanup" (the CLEANUP row): the revocation of address, whose system
     * bond cleanup failed, runs again on the work thread.
     */
    fun selectAddress(address: String) {
        val normalizedAddress = normalize(address)
        workHandler.post { revokeBinding(normalizedAddress, false, false) }
    }

    /** The screen's reconnect row: the same reset as resetState, before the refresh it queues. */
    fun clearSession() = resetState()

    /** Whether the app holds a binding for address: a bound badge not being revoked. */
    fun isBound(address: String): Boolean = normalize(address).let { it in bondStore.knownDevices() && it !in revoked }

    /**
     * The screen asks to connect again: the repository is turned on and a failed snapshot is
     * cleared, so the next reconnect (BindingTask on handler) starts from IDLE.
     */
    fun resetState() {
        enabled = true
        if (snapshot.state == BindingState.FAILED) setSnapshot(BindingSnapshot(null, BindingState.IDLE, null, null))
    }

    /**
     * The main screen got the repository (consent given) or came back: the repository is turned on
     * when it is not yet (start reconnects the bound badges), else the bound badges are reconnected
     * again.
     */
    fun refresh() {
        if (!enabled) start() else workHandler.post { refresh("refresh") }
    }

    /** Starts the repository unless it is already on. */
    fun ensureStarted() {
        if (!enabled) start()
    }

    /** The GATT client of the address's session; work thread only. */
    fun clientFor(address: String): GattClient? = records[normalize(address)]?.client

    /** The snapshot is the published one and its badge's GATT link is open and ready. */
    fun isConnected(device: BindingSnapshot): Boolean {
        if (!isOperationalAddress(device)) return false
        val client = records[device.address]?.client ?: return false
        return client.ready && !client.closed
    }

    fun isCurrent(device: BindingSnapshot): Boolean = isConnected(device)

    /** READY and linked: commands may be sent. */
    fun isReady(device: BindingSnapshot): Boolean = isOperational(device) && isConnected(device)

    /**
     * Writes one command packet to the badge on the work thread; callback gets true once the badge
     * acknowledged it and false when there is no ready link or the write failed. Replies the badge
     * notifies go to the device link's pending command.
     */
    fun writeCommand(address: String, data: ByteArray, callback: ValueCallback, canRun: Action) {
        workHandler.post {
            val client = records[normalize(address)]?.client
            if (client == null || client.closed || !client.ready) {
                callback.invoke(false)
            } else {
                client.connectionContext.notificationListener = deviceLink.sessionCallback
                client.queueWrite(canRun, callback, false, data)
            }
        }
    }

    /**
     * Reads one characteristic of the badge; work thread only. callback gets the value, or null
     * when there is no ready link, the read failed or canRun no longer holds.
     */
    fun readCharacteristic(address: String, canRun: Action, callback: ValueCallback, service: UUID, characteristic: UUID) {
        val client = records[normalize(address)]?.client
        if (client == null || client.closed || !client.ready) {
            callback.invoke(null)
            return
        }
        client.enqueue(ReadOperation(canRun, service, characteristic, callback, canRun))
    }

    // The names and forms of the Java callers (GattClient, SelectionCallback, StateReceiver).
    @JvmField val connections: MutableMap<String, ConnectionRecord> = records
    /** When each address's link came up (elapsedRealtime); a link up for 30 s resets its budget. */
    @JvmField val attemptTimes: MutableMap<String, Long> = lastPaired
    /** The counted connect attempts per address. */
    @JvmField val cachedDevices: MutableMap<String, Int> = attempts
    /** Reconnects after a link ended: at most 3 per address until one comes up. */
    @JvmField val retryQueue = RetryQueue(3)
    /** Posted retries carry this token, so clearTecno removes them together. */
    @JvmField val retryToken: Any = token

    fun releaseDevice(address: String, sendUnbind: Boolean, delayed: Boolean) =
        revokeBinding(address, sendUnbind, delayed)

    fun updateSnapshot(value: BindingSnapshot) = setSnapshot(value)

    fun logEvent(address: String, source: String, decision: String) = logDecision(address, source, decision)

    fun canHandle(request: ConnectionRequest): Boolean = isBondable(request)

    /** The link of the active request dropped: it is connected again. */
    fun reconnect(address: String) {
        activeRequest?.takeIf { it.address == normalize(address) }?.let(::connect)
    }

    /** The companion association was chosen: the active request goes on to bonding. */
    fun accept(request: ConnectionRequest) {
        workHandler.post(ConnectionTask(this, request, 0.toByte()))
    }

    /** The user or the bond refused: the active request for the address is abandoned. */
    fun cancel(address: String) {
        activeRequest?.takeIf { it.address == normalize(address) }?.let { abandonRequest(it.version) }
    }

    /** Bonded: the request finishes (or, for a TECNO restore, goes on initializing). */
    fun start(request: ConnectionRequest) = onBondChanged(request)

    /** Bonded on a LEWEAR badge: its presence is registered with the system, then it finishes. */
    fun startLeWear(request: ConnectionRequest) {
        refreshPresence(request.address)
        onBondChanged(request)
    }

    /**
     * The GATT link of a reconnect is up: while it is still the address's session and the badge
     * stays bound, the badge is READY and its retry budget starts again.
     */
    fun onLinkReady(request: ConnectionRequest) {
        if (records[request.address]?.request != request || !isBondable(request) || !bonded(request.address)) return
        synchronized(retryQueue) { retryQueue.forget(request.address) }
        lastPaired[request.address] = SystemClock.elapsedRealtime()
        setSnapshot(BindingSnapshot(request.address, BindingState.READY, request.version, null))
    }

    // The names and forms PairingTask uses.
    /** The persisted bound addresses (devices()). */
    @JvmField val badgeState: BondStore = bondStore
    /** The addresses whose revocation has begun (the binding store's pending marks). */
    @JvmField val pending: MutableSet<String> = store.revoking
    /** Builds pairing requests (buildRequest). */
    @JvmField val connector: BindingStore = store
    @JvmField val uiHandler: Handler = mainHandler

    /** A TECNO restore operation is waiting: no new pairing starts meanwhile. */
    fun getPendingState(): Any? = pendingNode

    /** The system companion chooser is available (LEWEAR on a device with the feature). */
    fun canAssociate(): Boolean = isAdapterReady()

    /** A TECNO pairing bonds directly; the badge's own events then finish it (onBondChanged). */
    fun startTecno(request: ConnectionRequest) = startBonding(request)

    /** A pairing without the companion chooser bonds directly. */
    fun startDefault(request: ConnectionRequest) = startBonding(request)

    fun closeLink(operationId: Long) = abandonRequest(operationId)

    // The names the main screen reads.
    /** The persisted bound addresses (addresses()). */
    @JvmField val deviceStore: BondStore = bondStore
    /** The bindings' revision: current() changes whenever a badge is bound or revoked. */
    @JvmField val revision: RepositoryClock = clock
    /** The background presence scanner; its state is the published presence status. */
    @JvmField val presenceMonitor: BadgePresenceScanner = presenceScanner

    /**
     * A broadcast of the background presence scan (BoundDevicePresenceReceiver), read on the
     * caller's thread and applied on the work thread. Only the running scan's token counts: a scan
     * error marks the scan failed; a bound badge found is marked present and reconnected, one lost
     * is marked absent.
     */
    fun handlePresence(intent: Intent) {
        val token = intent.getStringExtra(BadgePresenceScanner.EXTRA_TOKEN)
        val error = intent.getIntExtra(BluetoothLeScanner.EXTRA_ERROR_CODE, 0)
        val lost = intent.getIntExtra(BluetoothLeScanner.EXTRA_CALLBACK_TYPE, 0) == ScanSettings.CALLBACK_TYPE_MATCH_LOST
        val results: List<ScanResult> =
            if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableArrayListExtra(BluetoothLeScanner.EXTRA_LIST_SCAN_RESULT, ScanResult::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableArrayListExtra(BluetoothLeScanner.EXTRA_LIST_SCAN_RESULT)
            }.orEmpty()
        val addresses = results.mapNotNull { it.device?.address?.let(::normalize) }
        workHandler.post {
            val session = presenceScanner.scanSession
            if (closed || session == null || token != session.registration.token) return@post
            if (error != 0) {
                presenceScanner.reportFailure(error)
                return@post
            }
            for (address in addresses) {
                if (address !in session.registration.addresses) continue
                SwitchLambda(this, 2.toByte()).invoke(address, if (lost) PresenceChange.DISAPPEARED else PresenceChange.APPEARED)
            }
        }
    }

    /** The bound badges the background scan last saw in range. */
    val presentDevices: Set<String> get() = presenceSet.toSet()

    /** The present badges under the name SwitchLambda kind 2 (a presence change) keeps them by. */
    @JvmField val pendingIds: MutableSet<String> = presenceSet

    /** A badge came into range (added: newly recorded): it is reconnected, its retry budget reset when new. */
    fun notifyPresence(address: String, source: String, added: Boolean) = requestConnection(address, source, added)

    /** A device sync ended; a failed one on the current link is logged (its state shows FAILED). */
    fun onDeviceSynced(device: BindingSnapshot, success: Boolean) {
        if (!success && snapshot == device) {
            Log.w("BadgeCompanion", "Device sync failed for \u2026${device.address?.takeLast(5)}")
        }
    }

    // The names and forms of DispatchTask2's broadcast path (kind 1 hands a presence intent to
    // intentHandler; kind 2, posted by StateReceiver, handles bond losses and ACL links).
    /** The addresses whose binding was revoked. */
    @JvmField val revokedAddresses: MutableSet<String> = revoked
    /** The live connection records by address. */
    @JvmField val sessions: MutableMap<String, ConnectionRecord> = records
    /** Bound badges whose ACL link is up now (from ACL broadcasts). */
    @JvmField val aclConnectedAddresses: MutableSet<String> = ConcurrentHashMap.newKeySet()
    /** The one scheduled ACL reconnect, if any (posted with aclCallbackToken). */
    @JvmField var pendingAclTask: ControllerRunnable? = null
    @JvmField val aclCallbackToken: Any = token
    /** No ACL reconnect runs before this uptime (ms). */
    @JvmField var aclNotBefore: Long = 0L
    /** Hands a presence broadcast (DispatchTask2 kind 1, from BoundDevicePresenceReceiver) to handlePresence. */
    @JvmField val intentHandler: IntentHandler = IntentHandler { intent -> handlePresence(intent) }

    /** Running and not closed: broadcasts are handled. */
    fun isReady(): Boolean = enabled && !closed && !stopped

    /** Stops the repository (close); with notify, listeners first see the link idle. */
    fun shutdown(notify: Boolean) {
        if (notify) setSnapshot(BindingSnapshot(null, BindingState.IDLE, null, null))
        close()
    }

    fun removeDevice(address: String, sendUnbind: Boolean, delayed: Boolean) =
        revokeBinding(address, sendUnbind, delayed)

    companion object {
        /** The key a bound address is stored under (its normalized form). */
        @JvmStatic
        fun storageKey(address: String): String = BindingStore.keyFor(address)
    }
}
