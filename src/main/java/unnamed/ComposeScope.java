package unnamed;

/**
 * The app's picture of a drawable resource, under the name DialogContentLambda kind 0 calls it by:
 * showSubscreen(resId, modifier, alignment, contentScale, contentDescription, colorFilter) shows the
 * drawable resId described by contentDescription (null parts take the defaults).
 */
public final class ComposeScope {
    private ComposeScope() {
    }

    public static void showSubscreen(int resId, ComposeModifier modifier, Object alignment, Object contentScale, String contentDescription,
            Object colorFilter, Composer composer, int changed) {
        Images.image(PainterResources.painterResource(resId, 0, composer), contentDescription, modifier == null ? EmptyModifier.INSTANCE : modifier,
                alignment, contentScale, 1.0f, composer, 0, 0);
    }
}
