/*
 * Requests a Wi-Fi network with the given SSID and no internet capability, and registers a
 * callback on the holder. It then waits for the holder's ready signal and returns the holder's
 * active network. The holder must be open and have no callback yet. Any failure or timeout closes
 * the holder and rethrows.
 */
package unnamed

import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiNetworkSpecifier
import android.os.Build
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeout

class CameraWifiConnector(
    private val cameraHolder: NetworkAddressMonitor,
    private val ssid: String,
) {
    suspend fun connect(): Network? {
        // A second connect while a callback is still registered fails here instead of stacking
        // requests.
        check(!cameraHolder.closed && cameraHolder.networkCallback == null)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            error("Camera Wi-Fi requires Android 10 or later")
        }
        if (!cameraHolder.wifiManager.isWifiEnabled) {
            error("Enable Wi-Fi before opening the camera")
        }

        val specifier = WifiNetworkSpecifier.Builder()
            .setSsid(ssid)
            .setWpa2Passphrase("CAMERA_WIFI_PASSPHRASE")
            .build()
        val request = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .setNetworkSpecifier(specifier)
            .build()
        val callback = NetworkStateCallback(cameraHolder, CompletableDeferred())
        cameraHolder.networkCallback = callback

        return try {
            cameraHolder.connectivityManager.requestNetwork(
                request,
                callback,
                Handler(Looper.getMainLooper()),
                35000,
            )
            // Uses the same 35-second limit as the request. A timeout throws
            // TimeoutCancellationException, which the catch below handles.
            withTimeout(35000L) {
                cameraHolder.readySignal.join()
                cameraHolder.activeNetwork
            }
        } catch (throwable: Throwable) {
            cameraHolder.close()
            throw throwable
        }
    }
}
