package unnamed;

/**
 * Where the update check reads the app's store page: the system property badge.store.url when it
 * is set (runs and tests point it at a server of their own; it must still be an HTTPS address, as
 * the check's request is), else the store's own page.
 */
public final class StoreAddress {
    public static final String PROPERTY = "badge.store.url";

    private StoreAddress() {
    }

    public static String listingUrl(String storePage) {
        String configured = System.getProperty(PROPERTY);
        return configured == null || configured.trim().isEmpty() ? storePage : configured.trim();
    }
}
