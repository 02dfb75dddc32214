package unnamed;

/**
 * The DefaultsHolder companion SwitchedDefaultProvider kinds 15 and 16 read to initialize it before
 * they give their default (AbstractWriteContext.DEFAULT_FACTORY, MarqueeRenderer.VARIANT_14).
 */
public final class DefaultsRegistry {
    public static final DefaultsHolder instance = new DefaultsHolder() {
    };

    private DefaultsRegistry() {
    }
}
