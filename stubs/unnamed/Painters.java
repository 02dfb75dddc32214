package unnamed;

/**
 * Stand-in for Compose UI's painterResource (part of the Compose stand-in), under the name these
 * callers use.
 */
public final class Painters {
    private Painters() {
    }

    public static ResourcePainter fromResource(int id, int changed, Composer composer) {
        return new ResourcePainter(id);
    }
}
