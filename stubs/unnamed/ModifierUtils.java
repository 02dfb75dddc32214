package unnamed;

/**
 * Compose modifier helpers under the name CommonUtils.kt uses (part of the Compose stand-in):
 * background(modifier, color, shape) as Boxing.background, materialize as
 * ModifierMaterializer.materialize.
 */
public final class ModifierUtils {
    private ModifierUtils() {
    }

    public static f83 background(ComposeModifier modifier, long color, Object shape) {
        return Boxing.background(modifier, color, shape);
    }

    public static f83 materialize(Composer composer, ComposeModifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }
}
