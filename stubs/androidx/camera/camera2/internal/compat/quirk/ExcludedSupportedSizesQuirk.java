package androidx.camera.camera2.internal.compat.quirk;

import android.os.Build;

/**
 * Stand-in for CameraX's ExcludedSupportedSizesQuirk: some devices list output sizes their camera
 * can't deliver; the size corrector (MultiStateHolder.getOutputSizes) drops them per device, camera
 * id and format. The static checks name the affected Samsung models (b, c, d, e); load() is true on
 * any affected device.
 */
public final class ExcludedSupportedSizesQuirk implements Quirk {
    public static boolean load() {
        String brand = Build.BRAND;
        String device = Build.DEVICE;
        return ("OnePlus".equalsIgnoreCase(brand) && ("OnePlus6".equalsIgnoreCase(device) || "OnePlus6T".equalsIgnoreCase(device)))
                || ("HUAWEI".equalsIgnoreCase(brand) && "HWANE".equalsIgnoreCase(device))
                || ("REDMI".equalsIgnoreCase(brand) && "joyeuse".equalsIgnoreCase(device))
                || b() || c() || d() || e();
    }

    private static boolean samsung(String device, int minSdk) {
        return "SAMSUNG".equalsIgnoreCase(Build.BRAND) && device.equalsIgnoreCase(Build.DEVICE)
                && Build.VERSION.SDK_INT >= minSdk;
    }

    /** A Samsung tablet whose 4032x3024-and-down YUV sizes fail. */
    public static boolean b() {
        return "SAMSUNG".equalsIgnoreCase(Build.BRAND) && Build.MODEL != null
                && Build.MODEL.toUpperCase(java.util.Locale.US).startsWith("SM-T87");
    }

    /** A Samsung phone whose 4K-and-down YUV sizes fail. */
    public static boolean c() {
        return "SAMSUNG".equalsIgnoreCase(Build.BRAND) && Build.MODEL != null
                && Build.MODEL.toUpperCase(java.util.Locale.US).startsWith("SM-A057");
    }

    /** Galaxy J7 (J7XELTE) on API 27 and later. */
    public static boolean d() {
        return samsung("J7XELTE", 27);
    }

    /** Galaxy J7 Prime (ON7XELTE) on API 27 and later. */
    public static boolean e() {
        return samsung("ON7XELTE", 27);
    }
}
