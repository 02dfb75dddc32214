package unnamed;

import com.idixee.badge.R;
import com.oblarel.badge.BadgeApp;

import kotlin.Unit;

/**
 * The media screen's status bar (MediaUiUtils.MediaStatusBar, SwitchLambda kind 17, the body of
 * MediaActivity's content): one column with the close button, the badge session's transfer state
 * and the controls it allows, one under the other (a row would push the last ones off the screen).
 * - State: while a task of the session runs, its progress in percent; after a failed task its
 *   error; after a finished one "Done"; and the number of picked items against the kind's limit.
 * - Controls: Close runs onClose; Stop (only while a "transfer" task runs) hands the task's
 *   operation id to onStop; Retry (after a failure) hands true (forced) to onRetry, which enters the
 *   badge's media session again; the picker button (not for shared input, whose items came with the
 *   share) runs openPicker while this screen holds the session, nothing runs and the limit allows
 *   another item; once items are picked, the upload selector (upload only, upload and display)
 *   sends them to the badge (BadgeToggleHandler). The text screen has a text field instead of the
 *   count and the picker (a shared text fills it first), and the selector sends the text.
 */
public final class MediaStatusBar {
    private MediaStatusBar() {
    }

    public static void render(BadgeApp app, ImageLoadState state, boolean shared, Action onClose, Action openPicker,
            ValueCallback onRetry, ValueCallback onStop, Composer composer, int changed) {
        composer.startReplaceGroup(0x6d5b);
        SessionController session = app.ensureCameraSession();
        // Collected, so the bar recomposes with every state the session reports.
        UploadState upload = (UploadState) FlowStates.collectAsState(session.stateView, composer).getValue();
        boolean held = session.controller.isHeld(state.id);
        int picked = state.requestQueue.size();
        int limit = MediaLimits.maxCount(state.sourceType.badgeKind);
        boolean transferring = upload.running && "transfer".equals(upload.operation);
        TwoArgCallback content = (composerArg, changedArg) -> {
            Composer c = (Composer) composerArg;
            HomeScreen.button(StringResources.stringResource(R.string.media_close, c), onClose, true, c);
            if (upload.running) {
                c.startReplaceGroup(0x6d5c);
                HomeScreen.text(StringResources.stringResource(R.string.media_busy, c), c);
                HomeScreen.text(Math.round(Math.max(0f, Math.min(1f, upload.progress)) * 100f) + "%", c);
                if (transferring) {
                    Action stop = () -> {
                        onStop.invoke(upload.operationId);
                        return Unit.INSTANCE;
                    };
                    HomeScreen.button(StringResources.stringResource(R.string.media_stop, c), stop, true, c);
                }
                c.endReplaceGroup(false);
            } else if (upload.error != null) {
                c.startReplaceGroup(0x6d5d);
                HomeScreen.text(StringResources.stringResource(R.string.media_failed, c), c);
                HomeScreen.text(upload.error, c);
                Action retry = () -> {
                    onRetry.invoke(true);
                    return Unit.INSTANCE;
                };
                HomeScreen.button(StringResources.stringResource(R.string.product_media_retry, c), retry, true, c);
                c.endReplaceGroup(false);
            } else {
                c.startReplaceGroup(0x6d5e);
                // A task that ran to its end (an operation recorded, progress full) shows Done.
                if (upload.operation != null && upload.progress >= 1f) {
                    HomeScreen.text(StringResources.stringResource(R.string.media_complete, c), c);
                }
                c.endReplaceGroup(false);
            }
            if (state.sourceType == MediaKind.TEXT) {
                // The text badge: a field with the text (a shared text to begin with), sent as it stands.
                c.startReplaceGroup(0x6d62);
                Object remembered = c.rememberedValue();
                if (remembered == ComposerUtils.EMPTY) {
                    remembered = StateFactory.mutableStateOf(state.errorMessage == null ? "" : state.errorMessage);
                    c.updateRememberedValue(remembered);
                }
                ObservableState text = (ObservableState) remembered;
                ValueCallback edit = value -> {
                    text.setValue(value == null ? "" : value.toString());
                    return Unit.INSTANCE;
                };
                ComposeModifier wide = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F);
                ModifierChain.textField((String) text.getValue(), edit, wide, !upload.running, null, null, null, false, 4, 1, null, null, null,
                        null, null, c, 0, 0, 0);
                if (held && !upload.running && !((String) text.getValue()).trim().isEmpty()) {
                    ValueCallback send = display -> {
                        MediaSendTaskKt.queueText(state, (String) text.getValue());
                        return new BadgeToggleHandler(state.requestQueue, true, session, app, null, null, false, null, state, state.sourceType)
                                .invoke(display);
                    };
                    uploadSelector(send, c);
                }
                c.endReplaceGroup(false);
                return Unit.INSTANCE;
            }
            HomeScreen.text(picked + " / " + limit, c);
            if (!shared) {
                c.startReplaceGroup(0x6d5f);
                int label = state.sourceType == MediaKind.VIDEO ? R.string.product_media_select_video : R.string.product_media_select_image;
                HomeScreen.button(StringResources.stringResource(label, c), openPicker, held && !upload.running && picked < limit, c);
                c.endReplaceGroup(false);
            }
            if (picked > 0 && held && !upload.running) {
                // The upload selector: send the queued items, or send them and show the last one.
                c.startReplaceGroup(0x6d61);
                uploadSelector(new BadgeToggleHandler(state.requestQueue, true, session, app, null, null, false, null, state, state.sourceType), c);
                c.endReplaceGroup(false);
            }
            return Unit.INSTANCE;
        };
        ComposeModifier bar = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), 16.0F);
        composer.emitContainer(0x6d60, LayoutKind.COLUMN, bar, content);
        composer.endReplaceGroup(false);
    }

    /** The upload selector's two buttons: upload only, and upload and display; send takes the choice. */
    private static void uploadSelector(ValueCallback send, Composer c) {
        HomeScreen.button(StringResources.stringResource(R.string.product_media_btn_upload_only, c), new UploadOption(send, false, (byte) 0), true, c);
        HomeScreen.button(StringResources.stringResource(R.string.product_media_btn_upload_and_display, c), new UploadOption(send, true, (byte) 0), true,
                c);
    }
}
