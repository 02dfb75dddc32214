package unnamed;

/**
 * The stream controller's listener for the backend it creates (kind 25): hands the backend on to
 * the session's SessionStateProvider.
 */
public final class ProviderAdapter implements ContentEventHandler {
    public final SessionStateProvider provider;
    public final byte kind;

    public ProviderAdapter(SessionStateProvider provider, byte kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object created) {
        return provider.invoke(created);
    }
}
