package unnamed;

/**
 * Stand-in for the Compose runtime's ProvidableCompositionLocal (part of the Compose stand-in),
 * under the name some callers use: a CompositionLocal that a provider can give a value.
 */
public class ProvidableLocal extends CompositionLocal {
    public ProvidableLocal(Object defaultFactory) {
        super(defaultFactory);
    }
}
