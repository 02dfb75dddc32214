package unnamed;

/** Holds ProviderHolder's single instance (see ProviderHolder). */
public final class DefaultHolders {
    public static final ProviderHolder instance = new ProviderHolder();

    private DefaultHolders() {
    }
}
