/*
 * Exposes the device QR scanning screen in this package, adding no behavior.
 */
package com.oblarel.badge.activities;

import com.oblarel.badge.ui.device.DeviceQrScanActivity;

public final class QRCodeScanActivity extends DeviceQrScanActivity {
}
