package unnamed;

/**
 * Stand-in for the Compose runtime's ProvidableCompositionLocal (part of the Compose stand-in),
 * under the name some callers use; T is the type of its value.
 */
public class ContentProviderSink<T> extends ProvidableLocal {
    public ContentProviderSink(Object defaultFactory) {
        super(defaultFactory);
    }
}
