package unnamed;

/**
 * Stand-in for the typeface state of Compose UI's AndroidParagraphIntrinsics under its obfuscated
 * name (part of the Compose stand-in): a0 is the font family resolver, f0 the typeface results the
 * paragraph used (newest first).
 */
public final class ce {
    public final so1 a0;
    public sf3 f0;

    public ce(so1 resolver) {
        this.a0 = resolver;
    }
}
