package unnamed;

/**
 * Stand-in for a navigation library's composition local of the AnimatedContent scope a scene is
 * shown in (LocalNavAnimatedContentScope; part of the Compose stand-in). Nothing is provided for
 * it by default.
 */
public final class nb4 {
    public static final LocalKey a = new LocalKey(null);

    private nb4() {
    }
}
