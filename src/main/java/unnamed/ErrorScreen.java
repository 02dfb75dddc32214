package unnamed;

import com.idixee.badge.R;
import kotlin.Unit;

/**
 * The app-store page's error state: the page could not be loaded (the store's listing did not
 * come), said in a line of text, with a Retry button (SnackbarContent kind 17 is its label) that
 * runs action.
 */
public final class ErrorScreen {
    private ErrorScreen() {
    }

    public static void AppErrorContent(DeviceUiState state, Action action, AppStore store, Composer composer, int changed) {
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return;
        }
        ComposeModifier page = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), 24.0F, 24.0F);
        composer.emitContainer(0x5a81, LayoutKind.COLUMN, page, (TwoArgCallback) (c, f) -> {
            Composer column = (Composer) c;
            TextComposables.text(StringResources.stringResource(R.string.appstore_error, column), EmptyModifier.INSTANCE, 0L, null, 0L,
                    null, null, 0L, null, 0L, 1, true, Integer.MAX_VALUE, 1, null, column, 0, 0, 0);
            ButtonComponents.button(action, null, true, null, null, null, new SnackbarContent((byte) 17), column, 0, 0);
            return Unit.INSTANCE;
        });
    }
}
