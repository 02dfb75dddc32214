package unnamed;

/** Stand-in for Compose UI graphics' Fill draw style (part of the Compose stand-in). */
public final class FillStyle extends DrawStyleValue {
    public static final FillStyle INSTANCE = new FillStyle();

    @Override
    public void applyTo(android.graphics.Paint paint) {
        paint.setStyle(android.graphics.Paint.Style.FILL);
    }
}
