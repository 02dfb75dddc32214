package unnamed;

/**
 * Stand-in, under the name its callers use, for the Compose shapes their content is clipped and
 * surfaced to (part of the Compose stand-in): defaultShape is Material 3's default medium shape
 * (RoundedCornerShape(12.dp)), rounded(topStart, topEnd) a shape with only its top corners rounded.
 */
public final class Shapes {
    public static final ShapeSpec defaultShape = CornerShapes.rounded(12.0f);

    private Shapes() {
    }

    public static ShapeSpec rounded(float topStart, float topEnd) {
        return CornerShapes.roundedTop(topStart, topEnd);
    }
}
