package unnamed;

/**
 * The app theme's divider metrics that ContentRenderer's divider row reads, in dp. The code gives
 * no values for them, so they are plain readable ones: a hairline of the app's own divider
 * thickness (0.5, as the device detail rows draw theirs) with 8 above and below.
 */
public final class ThemeValues {
    public static final float dividerPadding = 8.0f;
    public static final float dividerHeight = 0.5f;

    private ThemeValues() {
    }
}
