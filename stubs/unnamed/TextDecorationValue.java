package unnamed;

/** Stand-in for Compose UI text's TextDecoration (part of the Compose stand-in): a mask, 1 underline, 2 line-through. */
public final class TextDecorationValue {
    public static final TextDecorationValue NONE = new TextDecorationValue(0);
    public static final TextDecorationValue UNDERLINE = new TextDecorationValue(1);
    public static final TextDecorationValue LINE_THROUGH = new TextDecorationValue(2);

    public final int mask;

    public TextDecorationValue(int mask) {
        this.mask = mask;
    }
}
