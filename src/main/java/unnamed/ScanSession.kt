package unnamed

import android.app.PendingIntent
import android.bluetooth.le.BluetoothLeScanner

/** A background presence scan started with a PendingIntent, and what is needed to stop it. */
class ScanSession(
    val registration: PresenceRegistration,
    val intent: PendingIntent,
    val scanner: BluetoothLeScanner,
) {
    /** Stops the scan and cancels its intent; failures of a dead adapter are ignored. */
    fun stop() {
        try {
            scanner.stopScan(intent)
        } catch (e: Throwable) {
        }
        intent.cancel()
    }
}
