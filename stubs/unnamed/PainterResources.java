package unnamed;

/**
 * Stand-in for Compose UI's painterResource (part of the Compose stand-in): the drawable resource
 * id as a painter.
 */
public final class PainterResources {
    private PainterResources() {
    }

    public static ResourcePainter painterResource(int id, int changed, Composer composer) {
        return new ResourcePainter(id);
    }

    public static ResourcePainter loadPainter(int id, int changed, Composer composer) {
        return new ResourcePainter(id);
    }
}
