package unnamed;

/** Stand-in for Compose UI graphics' DrawStyle (part of the Compose stand-in): how a shape or text is painted. */
public abstract class DrawStyleValue {
    /** Applies the style to an android Paint. */
    public abstract void applyTo(android.graphics.Paint paint);
}
