package unnamed;

import java.io.File;

/**
 * Stand-in for Coil's file-descriptor counter state (LimitedFileDescriptorHardwareBitmapService):
 * the process's open descriptors are counted from /proc/self/fd at most every 30 checks or 30
 * seconds; withinLimit keeps the last answer.
 */
public final class ResourceCache {
    public static final Object LOCK = new Object();
    public static final File directory = new File("/proc/self/fd");
    public static int checkCount = 30;
    public static long lastCheckTime;
    public static boolean withinLimit = true;

    private ResourceCache() {
    }
}
