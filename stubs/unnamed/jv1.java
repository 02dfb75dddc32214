package unnamed;

/**
 * Compose UI's painterResource under the obfuscated name its callers use (part of the Compose
 * stand-in): c0 is PainterResources.painterResource. (jv1 is a merged name; its other members
 * k0, x and l0 belong to other layers and are not written here.)
 */
public final class jv1 {
    private jv1() {
    }

    public static ResourcePainter c0(int id, int changed, Composer composer) {
        return PainterResources.painterResource(id, changed, composer);
    }
}
