package unnamed;

/**
 * Stand-in for Compose UI's FocusProperties under the obfuscated name its implementation
 * (CallbackHolder, FocusPropertiesImpl) uses: a()/c(b) read and set canFocus (so it is also a
 * CanFocusProperty), b and e set the enter and exit requests (functions of the focus direction),
 * d sets a rectangle (a geometry Rect).
 */
public interface un1 extends CanFocusProperty {
    boolean a();

    void b(ValueCallback enter);

    void c(boolean canFocus);

    void d(RectF2 rect);

    void e(ValueCallback exit);

    @Override
    default boolean getCanFocus() {
        return a();
    }

    @Override
    default void setCanFocus(boolean canFocus) {
        c(canFocus);
    }
}
