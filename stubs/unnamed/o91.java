package unnamed;

/*
 * Stand-in for a Compose composition local under the obfuscated callers' name (part of the
 * Compose stand-in; Converters.shapeSpec): a ProvidableLocal with its default factory; kind is the
 * decompiled constructor's tag.
 */
public final class o91 extends ProvidableLocal {
    public final byte kind;

    public o91(Object defaultFactory, byte kind) {
        super(defaultFactory);
        this.kind = kind;
    }
}
