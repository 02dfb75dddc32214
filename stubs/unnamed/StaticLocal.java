package unnamed;

/**
 * Stand-in for the Compose runtime's static CompositionLocal (part of the Compose stand-in).
 */
public final class StaticLocal extends ProvidableLocal {
    public StaticLocal(Object defaultFactory) {
        super(defaultFactory);
    }
}
