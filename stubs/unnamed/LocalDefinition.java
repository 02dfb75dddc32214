package unnamed;

/**
 * Stand-in for the Compose runtime's dynamic CompositionLocal (part of the Compose stand-in). The
 * byte is the kind the caller's factory gives; reads work the same for every kind.
 */
public class LocalDefinition extends ProvidableLocal {
    public final byte kind;

    public LocalDefinition(Object defaultFactory, byte kind) {
        super(defaultFactory);
        this.kind = kind;
    }
}
