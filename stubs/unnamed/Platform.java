package unnamed;

/**
 * Stand-in for Gson's JavaVersion (com.google.gson.internal.JavaVersion) under the name the app's
 * copy of Gson's date adapter reads: the major Java version of the running VM (8 for "1.8",
 * 17 for "17"), or 6 when it cannot be read.
 */
public final class Platform {
    public static final int sdkVersion = majorVersion(System.getProperty("java.specification.version"));

    private Platform() {
    }

    private static int majorVersion(String version) {
        if (version == null) {
            return 6;
        }
        String[] parts = version.split("[._]");
        try {
            int first = Integer.parseInt(parts[0]);
            if (first == 1 && parts.length > 1) {
                return Integer.parseInt(parts[1]);
            }
            return first;
        } catch (NumberFormatException notANumber) {
            return 6;
        }
    }
}
