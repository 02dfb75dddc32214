package unnamed;

/**
 * Composable lambdas of the main screen that capture nothing, made once.
 * buttonContent: the label of a dialog's confirm button ("OK", android.R.string.ok), a lambda
 * taking a RowScope, a Composer and an int.
 */
public final class StaticContents {
    public static final ComposableLambda buttonContent = new ComposableLambda(0x0b7, false,
            (SuspendFunction3) (scope, composer, changed) -> {
                HomeScreen.text(StringResources.stringResource(android.R.string.ok, (Composer) composer), (Composer) composer);
                return kotlin.Unit.INSTANCE;
            });

    private StaticContents() {
    }
}
