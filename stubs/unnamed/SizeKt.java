package unnamed;

/**
 * Compose foundation's size modifiers under their Kotlin facade name SizeKt, as
 * ComposableSwitchLambda calls them (part of the Compose stand-in): each hands on to SizeModifiers.
 */
public final class SizeKt {
    private SizeKt() {
    }

    public static f83 fillMaxWidth(ComposeModifier modifier, float fraction) {
        return SizeModifiers.fillMaxWidth(modifier, fraction);
    }

    public static f83 fillMaxSize(ComposeModifier modifier, float fraction) {
        return SizeModifiers.fillMaxSize(modifier, fraction);
    }

    public static f83 size(ComposeModifier modifier, float size) {
        return SizeModifiers.size(modifier, size);
    }

    /** size(width, height). */
    public static f83 sizeWidthHeight(ComposeModifier modifier, float width, float height) {
        return SizeModifiers.size(modifier, width, height);
    }
}
