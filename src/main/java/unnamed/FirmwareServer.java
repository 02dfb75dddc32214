package unnamed;

/**
 * Where the firmware catalog is asked for newer firmware: the system property
 * badge.firmware.catalog when it is set (runs and tests point it at a server of their own; it
 * must still be an HTTPS address, as every firmware request is), else the update server's address.
 */
public final class FirmwareServer {
    public static final String PROPERTY = "badge.firmware.catalog";
    public static final String DEFAULT_CATALOG_URL = "https://auth.ota-server.example/api/ota/getDeviceProjectOTA";

    private FirmwareServer() {
    }

    public static String catalogUrl() {
        String configured = System.getProperty(PROPERTY);
        return configured == null || configured.trim().isEmpty() ? DEFAULT_CATALOG_URL : configured.trim();
    }
}
