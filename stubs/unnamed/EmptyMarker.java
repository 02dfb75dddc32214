package unnamed;

/**
 * Stand-in for the Compose runtime's Composer.Empty (part of the Compose stand-in): what
 * rememberedValue returns where nothing was remembered yet. INSTANCE is the one marker (a jb0, the
 * obfuscated callers' name for it); ComposerUtils and fk0 hand it out under their field names.
 */
public class EmptyMarker {
    public static final jb0 INSTANCE = new jb0();
    public final byte kind;

    public EmptyMarker(byte kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
