package unnamed;

import kotlin.Unit;

import com.idixee.badge.R;

import java.util.List;

/**
 * The main screen's home panel and the small composables its dialogs share: texts, buttons and
 * columns composed through the Compose stand-in.
 */
public final class HomeScreen {
    private HomeScreen() {
    }

    /** Text(text): one line of the screen. */
    public static void text(String text, Composer composer) {
        TextComposables.text(text, EmptyModifier.INSTANCE, 0L, null, 0L, null, null, 0L, null, 0L, 1, true, Integer.MAX_VALUE, 1, null,
                composer, 0, 0, 0);
    }

    /** Button(onClick, enabled) { Text(label) }; onClick is an action taking no arguments. */
    public static void button(String label, Object onClick, boolean enabled, Composer composer) {
        Buttons.button(onClick, EmptyModifier.INSTANCE, enabled, null, null, null, null, null, labelContent(label), composer, 0, 0);
    }

    /** Button content (a lambda taking a RowScope, a Composer and an int) showing label. */
    public static SuspendFunction3 labelContent(String label) {
        return (scope, composer, changed) -> {
            text(label, (Composer) composer);
            return Unit.INSTANCE;
        };
    }

    /**
     * The home panel of the device page (MediaUiUtils.MediaSettingsPanel): the page's status texts,
     * one button per device action (enabled ones run onDeviceAction with the action's row), the
     * bind, camera, refresh and detail buttons, the overlay warning, the version and the policy
     * links. Once its first pass is in place it runs onEnter (the Bluetooth prompt of a fresh start).
     */
    public static void panel(DevicePageState page, OneArgCallback onDeviceAction, Action onBind, Action onEnter, Action onOpenDetail,
            boolean hasSelection, DeviceUiState ui, OneArgCallback onMessage, Action onRefresh, Action onOverlay, String version,
            long versionCode, OneArgCallback onPolicy, OneArgCallback onSettings, Action onCamera, Composer composer) {
        // LaunchedEffect(Unit): once, after the first pass of the panel is in place.
        Effects.launchedEffect((SuspendFunction2) (scope, continuation) -> onEnter.invoke(), composer, kotlin.Unit.INSTANCE);
        TwoArgCallback content = (c, flags) -> {
            Composer inner = (Composer) c;
            String deviceTitle = StringResources.stringResource(R.string.home_device, inner);
            text(ui.connected && ui.name != null ? deviceTitle + ": " + ui.name : deviceTitle, inner);
            for (String line : new String[] {page.a, page.b, page.c, page.d, page.e, page.f}) {
                inner.startReplaceGroup(0x7e1);
                if (line != null && !line.isEmpty()) {
                    text(line, inner);
                }
                inner.endReplaceGroup(false);
            }
            List actions = page.actions;
            for (Object item : actions) {
                DeviceActionState action = (DeviceActionState) item;
                inner.startMovableGroup(0xac7, action.id);
                button(StringResources.stringResource(action.label, inner), (Action) () -> onDeviceAction.invoke(action.id), action.enabled,
                        inner);
                inner.endGroup(false);
            }
            inner.startReplaceGroup(0xb1d);
            if (page.scanAvailable && !hasSelection) {
                button(StringResources.stringResource(R.string.home_connect, inner), onBind, true, inner);
            }
            inner.endReplaceGroup(false);
            inner.startReplaceGroup(0xc0d);
            if (ui.connected) {
                button(StringResources.stringResource(R.string.device_open_camera, inner), onCamera, true, inner);
                button(StringResources.stringResource(R.string.device_detail_title, inner), onOpenDetail, true, inner);
                button(StringResources.stringResource(R.string.light_retry, inner), onRefresh, !ui.refreshing, inner);
            }
            inner.endReplaceGroup(false);
            inner.startReplaceGroup(0x0e1);
            if (ui.connected && !ui.canDrawOverlays) {
                button(StringResources.stringResource(R.string.home_overlay_warning, inner), onOverlay, true, inner);
            }
            inner.endReplaceGroup(false);
            text(StringResources.stringResource(R.string.home_version, new Object[] {version + " (" + versionCode + ")"}, inner), inner);
            button(StringResources.stringResource(R.string.device_user_agreement, inner), (Action) () -> onPolicy.invoke("user_agreement"), true,
                    inner);
            button(StringResources.stringResource(R.string.device_privacy_policy, inner), (Action) () -> onPolicy.invoke("privacy_policy"), true,
                    inner);
            button(StringResources.stringResource(R.string.home_settings, inner),
                    (Action) () -> onSettings.invoke("android.settings.APPLICATION_DETAILS_SETTINGS"), true, inner);
            return Unit.INSTANCE;
        };
        Columns.column(new ModifierParts.Padding(16f, 16f, 16f, 16f), content, composer);
    }
}
