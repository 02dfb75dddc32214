package unnamed;

import android.os.ext.SdkExtensions;

/**
 * Stand-in for AndroidX core's SdkExtensions helper (Api30Impl): c(extension) is the platform's
 * extension version of that SDK (m00 reads R, S, T and AD_SERVICES on API 30 and later).
 */
public final class g3 {
    private g3() {
    }

    public static int c(int extension) {
        return SdkExtensions.getExtensionVersion(extension);
    }
}
