package unnamed;

/**
 * Stand-in for the Compose runtime's CompositionLocal (part of the Compose stand-in), under the
 * name some callers use.
 */
public class LocalKey extends ProvidableLocal {
    public LocalKey(Object defaultFactory) {
        super(defaultFactory);
    }
}
