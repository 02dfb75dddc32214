package unnamed;

/** Stand-in for Compose UI's FontStyle under its obfuscated name (part of the Compose stand-in): a is 0 Normal or 1 Italic. */
public final class pp1 {
    public static final pp1 NORMAL = new pp1(0);
    public static final pp1 ITALIC = new pp1(1);

    public final int a;

    public pp1(int a) {
        this.a = a;
    }
}
