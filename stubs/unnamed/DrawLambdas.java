package unnamed;

/**
 * Stand-in for Compose UI's GraphicsLayer default draw block: a new layer draws a transparent
 * rectangle, which leaves the canvas as it is, until its content is recorded.
 */
public final class DrawLambdas {
    public static final ContentEventHandler emptyDraw = drawScope -> UnitValue.INSTANCE;

    private DrawLambdas() {
    }
}
