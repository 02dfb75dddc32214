package unnamed;

/*
 * The library's merged lambda class as a static initializer makes one (kind 20 next to the ZSL
 * option unpacker): which lambda it is.
 */
public final class TaggedLambda {
    public final byte kind;

    public TaggedLambda(byte kind) {
        this.kind = kind;
    }
}
