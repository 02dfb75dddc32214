package unnamed;

/**
 * Stand-in for the Compose runtime's ProvidedValue (part of the Compose stand-in), under the name
 * some callers use: the class of what CompositionLocal.provides makes.
 */
public final class ContentProviderValue extends ProvidedLocal {
    public ContentProviderValue(Object local, Object value) {
        super(local, value);
    }
}
