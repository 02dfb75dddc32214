package unnamed;

/**
 * Stand-in for Compose foundation's Image(bitmap, modifier, contentScale) under the obfuscated
 * callers' name (part of the Compose stand-in): shows the image bitmap in an ImageView, scaled as
 * contentScale says when it is an ImageView scale type. (xp1 is a merged name; its gesture members
 * belong to other layers and are not written here.)
 */
public final class xp1 {
    private xp1() {
    }

    public static void c(gd bitmap, ComposeModifier modifier, Object contentScale, Composer composer, int changed) {
        Images.image(bitmap.a, null, modifier, null, contentScale, 1.0F, composer, changed, 0);
    }
}
