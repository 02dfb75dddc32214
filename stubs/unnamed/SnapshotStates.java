package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/* Stand-in for kotlinx.coroutines' MutableStateFlow(value) factory. */
public final class SnapshotStates {
    private SnapshotStates() {
    }

    public static <T> MutableStateFlow<T> create(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    public static <T> MutableStateFlow<T> stateFlowOf(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    /**
     * Coil's AsyncImage(model, imageLoader, modifier, onSuccess, onError, contentScale) as the media
     * previews call it: the model (a file, URI or asset path) decoded once per model and shown in an
     * ImageView; after the composition onSuccess or onError is told (with the decoded bitmap, or
     * null). The loader's memory cache is not consulted.
     */
    public static void renderMedia(Object model, Object imageLoader, ComposeModifier modifier, ValueCallback onSuccess, ValueCallback onError,
            Object contentScale, Composer composer, int changed, int defaults) {
        boolean modelChanged = composer.changed(model);
        Object remembered = composer.rememberedValue();
        boolean fresh = modelChanged || remembered == EmptyMarker.INSTANCE;
        if (fresh) {
            remembered = new Object[] {ComposeHelpers.decode(composer.context(), model)};
            composer.updateRememberedValue(remembered);
        }
        android.graphics.Bitmap bitmap = (android.graphics.Bitmap) ((Object[]) remembered)[0];
        EmittedNode node = composer.emitLeaf(0xa52, LayoutKind.IMAGE, modifier);
        IconComposables.show(node, bitmap);
        if (fresh) {
            ValueCallback callback = bitmap != null ? onSuccess : onError;
            if (callback != null) {
                composer.afterApply(() -> callback.invoke(bitmap));
            }
        }
    }

    /**
     * The app's low-battery dialog, under the name its restart block (DialogContentLambda kind 1)
     * calls it by: render(level, changed, composer) says the badge's battery is at level percent
     * (DialogContentLambda kind 3); Got it closes it.
     */
    public static void render(int level, int changed, Composer composer) {
        composer.startRestartGroup(0x4a6f22);
        NoticeDialog.show(null, new DialogContentLambda(level, (byte) 3), composer);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DialogContentLambda(level, (byte) 1);
        }
    }
    /**
     * The binding screen (app code; MainActivity.RenderBody shows it while a badge is found and
     * bound): MineSettingsContent kind 0 lays it out on the brand's colour (fixed when tecno); its
     * top bar and Back go back (onBack), its bottom bar scans (onToggleDiscovery), its content opens the QR
     * scanner, picks a found badge (onSelectDevice, its address) and retries (onRetry); while a
     * bonded badge waits (hasPendingTarget) onConfirmRestore is told the restore dialog's answer.
     * Its restart block, MineSettingsContent kind 1, calls it again as mineSettingsScreen.
     */
    public static void bindingScreen(DeviceBindingState state, boolean tecno, Action onBack, Action onToggleDiscovery, Action onOpenQrScanner,
            ValueAction onSelectDevice, Action onRetry, boolean hasPendingTarget, ValueAction onConfirmRestore, Composer composer, int changed) {
        u24 restart = composer.startRestartGroup(0x7ac9);
        // The screen's Back handler, composed after the page stack's, takes Back first (onBack).
        BackHandling.handleBack(true, onBack, composer, 0, 0);
        ComposeCalls.call(ComposeUtils.composableLambda(0x7aca, new MineSettingsContent(tecno, state, hasPendingTarget, (ValueCallback) onConfirmRestore,
                onBack, onToggleDiscovery, onOpenQrScanner, (ValueCallback) onSelectDevice, onRetry), composer), composer, 0);
        u24 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new MineSettingsContent(state, tecno, onBack, onToggleDiscovery, onOpenQrScanner, (ValueCallback) onSelectDevice, onRetry,
                    hasPendingTarget, (ValueCallback) onConfirmRestore, changed);
        }
    }

    /** The binding screen under the name its restart block (MineSettingsContent kind 1) calls it by. */
    public static void mineSettingsScreen(DeviceBindingState state, boolean tecno, Action onBack, Action onToggleDiscovery, Action onOpenQrScanner,
            ValueAction onSelectDevice, Action onRetry, boolean hasPendingTarget, ValueAction onConfirmRestore, Composer composer, int changed) {
        bindingScreen(state, tecno, onBack, onToggleDiscovery, onOpenQrScanner, onSelectDevice, onRetry, hasPendingTarget, onConfirmRestore, composer,
                changed);
    }

    /** The home card's compact header button content (app code): HomeComposables.headerButtonContent. */
    public static final ComposableLambda headerButtonContent = HomeComposables.headerButtonContent;
}
