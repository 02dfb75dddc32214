package unnamed;

/**
 * Stand-in for a one-modifier layout composable of the Compose libraries whose restart block is
 * DispatchLambda kind 1 (called with a static modifier): Spacer(modifier), an empty view of the
 * modifier's size (part of the Compose stand-in).
 */
public final class PresentationHelper {
    private PresentationHelper() {
    }

    public static void present(ComposeModifier modifier, Composer composer, int changed) {
        Spacers.spacer(composer, modifier);
    }
}
