package unnamed;

/**
 * Stand-in for the Compose runtime's CompositionLocal (part of the Compose stand-in), under the
 * name some callers use.
 */
public class LocalKey extends CompositionLocal {
    public LocalKey(Object defaultFactory) {
        super(defaultFactory);
    }
}
