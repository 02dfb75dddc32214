package unnamed;

/*
 * AndroidX Insets as the window insets callers name them (the insets of some inset types): the
 * same four pixel values as Insets.
 */
public final class PaddingInsets extends Insets {
    public static final PaddingInsets NONE = new PaddingInsets(0, 0, 0, 0);

    private PaddingInsets(int left, int top, int right, int bottom) {
        super(left, top, right, bottom);
    }

    public static PaddingInsets of(int left, int top, int right, int bottom) {
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return NONE;
        }
        return new PaddingInsets(left, top, right, bottom);
    }

    public static PaddingInsets of(android.graphics.Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    /* The larger inset of a and b on each side (Insets.max). */
    public static PaddingInsets combine(Insets a, Insets b) {
        return of(Math.max(a.left, b.left), Math.max(a.top, b.top), Math.max(a.right, b.right), Math.max(a.bottom, b.bottom));
    }
}
