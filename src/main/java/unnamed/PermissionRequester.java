package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Two static pieces the decompiled code names PermissionRequester:
 * - render: the dialog saying an upload stopped early, under the name its restart block
 *   (DialogContentLambda kind 2) calls it by: render(total, changed, composer) titles it "Upload
 *   interrupted" (ComposableSwitchLambda kind 4) and says how many of total items were sent
 *   (DialogContentLambda kind 4); Got it closes it.
 * - select: a picker's selection (ActionLambda kind 5): the picked index becomes the target and,
 *   while busy, the selection work (callback, a suspend function of the index) runs in the scope;
 *   when it ends the index is the selected one and busy clears.
 * - FillLightScreen: the "fillLight" route's page (MainPages.FillLightScreen).
 */
public final class PermissionRequester {
    private PermissionRequester() {
    }

    public static void render(int total, int changed, Composer composer) {
        composer.startRestartGroup(0x4a6f21);
        NoticeDialog.show(new ComposableSwitchLambda((byte) 4), new DialogContentLambda(total, (byte) 4), composer);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DialogContentLambda(total, (byte) 2);
        }
    }

    public static void select(CoroutineScope scope, StateHolder3 targetState, StateHolder3 busyState, ds1 callback,
            StateHolder3 selectedIndex, Integer index) {
        targetState.setValue(index);
        busyState.setValue(Boolean.TRUE);
        Function2<CoroutineScope, Continuation<? super Unit>, Object> block = (s, c) -> callback.invoke(index, c);
        CoroutineScopes2.launchJob(scope, null, null, block, 3).invokeOnCompletion(cause -> {
            if (cause == null) {
                selectedIndex.setValue(index);
            }
            busyState.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        });
    }

    public static void FillLightScreen(DeviceUiState ui, Action onBack, FirmwareListener fillLight, Composer composer, int changed) {
        MainPages.FillLightScreen(ui, onBack, fillLight, composer, changed);
    }
}
