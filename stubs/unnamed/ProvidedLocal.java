package unnamed;

/**
 * Stand-in for the Compose runtime's ProvidedValue (part of the Compose stand-in): a value given
 * to a CompositionLocal for the content composed inside a provider. ContentProviderValue is the
 * same under another caller's name (CompositionLocal.provides makes one).
 */
public class ProvidedLocal {
    public final Object local;
    public final Object value;

    public ProvidedLocal(Object local, Object value) {
        this.local = local;
        this.value = value;
    }
}
