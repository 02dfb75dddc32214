package unnamed;

import android.os.Build;
import android.os.ext.SdkExtensions;

/**
 * Stand-in for the photo picker's SDK-extension check (androidx.activity's
 * PickVisualMedia.isSystemPickerAvailable reads it): the device's extension level for Android 14
 * (UPSIDE_DOWN_CAKE), 0 below API 30 where no extension levels exist.
 */
public final class ExtensionVersions {
    private ExtensionVersions() {
    }

    public static int getVersion() {
        if (Build.VERSION.SDK_INT < 30) {
            return 0;
        }
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.UPSIDE_DOWN_CAKE);
    }
}
