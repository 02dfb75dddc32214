package unnamed;

import kotlin.Unit;

import android.content.Context;

import com.idixee.badge.R;
import com.oblarel.badge.BadgeApp;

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
     * links, and the buttons that open the history, language, about, guide, feedback and contact
     * pages in its place. Once its first pass is in place it runs onEnter (the Bluetooth prompt of a
     * fresh start).
     */
    public static void panel(DevicePageState page, OneArgCallback onDeviceAction, Action onBind, Action onEnter, Action onOpenDetail,
            boolean hasSelection, DeviceUiState ui, OneArgCallback onMessage, Action onRefresh, Action onOverlay, String version,
            long versionCode, OneArgCallback onPolicy, OneArgCallback onSettings, Action onCamera, Composer composer) {
        // The open route of the settings pages (as RouteScreen names them: "history", "language",
        // "about", "guide", "feedback", "contact", ...), or null for the panel itself.
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerUtils.EMPTY) {
            remembered = StateFactory.mutableStateOf(null);
            composer.updateRememberedValue(remembered);
        }
        ObservableState route = (ObservableState) remembered;
        String open = (String) route.getValue();
        if (open != null) {
            composer.startReplaceGroup(0x7e0);
            route(open, route, ui, version, versionCode, onPolicy, composer);
            composer.endReplaceGroup(false);
            return;
        }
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
            button(StringResources.stringResource(R.string.home_history, inner), (Action) () -> go(route, "history"), true, inner);
            button(StringResources.stringResource(R.string.mine_language_settings, inner), (Action) () -> go(route, "language"), true, inner);
            button(StringResources.stringResource(R.string.home_about, inner), (Action) () -> go(route, "about"), true, inner);
            button(StringResources.stringResource(R.string.mine_operation_guide, inner), (Action) () -> go(route, "guide"), true, inner);
            button(StringResources.stringResource(R.string.home_feedback, inner), (Action) () -> go(route, "feedback"), true, inner);
            button(StringResources.stringResource(R.string.idixee_contact_us, inner), (Action) () -> go(route, "contact"), true, inner);
            return Unit.INSTANCE;
        };
        Columns.column(new ModifierParts.Padding(16f, 16f, 16f, 16f), content, composer);
    }

    /** Opens route (null: back to the panel). */
    private static Unit go(ObservableState route, String to) {
        route.setValue(to);
        return Unit.INSTANCE;
    }

    /**
     * The page of an open route, as RouteScreen renders it: the gallery of what was sent
     * ("history"; an entry opens its preview, "history/[video/]id"), the language settings, the
     * user guide ("guide", a topic "guide/id"), the feedback form, the contact page, and the about
     * page (its agreement and privacy rows open the policy pages).
     */
    private static void route(String open, ObservableState route, DeviceUiState ui, String version, long versionCode, OneArgCallback onPolicy,
            Composer composer) {
        BadgeApp app = (BadgeApp) ((Context) composer.consume(AndroidLocals.localContext)).getApplicationContext();
        Action back = () -> go(route, null);
        // The system back goes up one page as well: from a preview to the history, else home.
        BackHandling.handleBack(true, open.startsWith("history/") ? () -> go(route, "history")
                : open.startsWith("guide/") ? () -> go(route, "guide") : back, composer, 0, 0);
        TwoArgCallback page = (c, changed) -> {
            Composer inner = (Composer) c;
            if (open.equals("history")) {
                SuspendFunction2 openEntry = (id, video) -> go(route, (Boolean.TRUE.equals(video) ? "history/video/" : "history/") + id);
                MediaGallery.MediaListContent(app, back, openEntry, inner, 8);
            } else if (open.startsWith("history/")) {
                String id = open.substring(open.lastIndexOf('/') + 1);
                MediaGallery.MediaPreview(app, id, open.startsWith("history/video/"), () -> go(route, "history"), inner, 8);
            } else if (open.equals("guide")) {
                MineGuideUtils.showOperationGuide(back, id -> go(route, "guide/" + id), (UiComposer) inner, 0);
            } else if (open.startsWith("guide/")) {
                MineGuideUtils.showGuideItem(Integer.valueOf(open.substring(6)), () -> go(route, "guide"), (UiComposer) inner, 0);
            } else if (open.equals("feedback")) {
                UiHelpers.ShowFeedbackButton(app, version, back, (ot1) inner, 8);
            } else if (open.equals("contact")) {
                SettingsItemsKt.ContactUsItem(back, inner, 48);
            } else if (open.equals("about")) {
                SettingsItemsKt.AboutItem(version, versionCode, back, () -> onPolicy.invoke("user_agreement"),
                        () -> onPolicy.invoke("privacy_policy"), inner, 0);
            } else {
                LanguageScreen.LanguageScreen(app, ui.operation, back, inner, 8);
            }
            return Unit.INSTANCE;
        };
        // The pages read the device kind, as the activity's other content does.
        LocalProviders.provide(ComposeUtils.LOCAL_DEVICE_KIND.provides(DeviceKindParser.fromName(app.brandName)), page, composer, 56);
    }
}
