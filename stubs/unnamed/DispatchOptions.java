package unnamed;

/*
 * Stand-in for Material 3's Shapes under the name DispatchAction (MaterialTheme's restart lambda)
 * gives its shapes argument (part of the Compose stand-in): the theme's corner shapes from extra
 * small to extra large, by default rounded by 4, 8, 12, 16 and 28 dp.
 */
public final class DispatchOptions {
    public final ShapeSpec extraSmall;
    public final ShapeSpec small;
    public final ShapeSpec medium;
    public final ShapeSpec large;
    public final ShapeSpec extraLarge;

    public DispatchOptions() {
        this(CornerShapes.rounded(4.0f), CornerShapes.rounded(8.0f), CornerShapes.rounded(12.0f), CornerShapes.rounded(16.0f),
                CornerShapes.rounded(28.0f));
    }

    public DispatchOptions(ShapeSpec extraSmall, ShapeSpec small, ShapeSpec medium, ShapeSpec large, ShapeSpec extraLarge) {
        this.extraSmall = extraSmall;
        this.small = small;
        this.medium = medium;
        this.large = large;
        this.extraLarge = extraLarge;
    }
}
