package unnamed;

import kotlin.Unit;

/**
 * The app-store page's loading state: a spinner in the middle of the page while the listing loads.
 * It takes what the page's other states take (the badge's state, the retry action and the store)
 * so that one restart block (ActionInvoker) serves both.
 */
public final class LoadingScreen {
    private LoadingScreen() {
    }

    public static void LoadingSpinner(DeviceUiState state, Action action, AppStore store, Composer composer, int changed) {
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return;
        }
        ComposeModifier page = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), 24.0F, 24.0F);
        composer.emitContainer(0x5a80, LayoutKind.BOX, page, (TwoArgCallback) (c, f) -> {
            ProgressIndicators.circular(null, 0L, 0.0F, 0L, 0, 0.0F, (Composer) c, 0, 0);
            return Unit.INSTANCE;
        });
    }
}
