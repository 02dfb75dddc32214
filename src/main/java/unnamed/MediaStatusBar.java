package unnamed;

import com.idixee.badge.R;
import com.oblarel.badge.BadgeApp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The media screen (MediaUiUtils.MediaStatusBar, SwitchLambda kind 17, the body of MediaActivity's
 * content): one column with the close button, the badge session's transfer state and the controls
 * it allows, one under the other (a row would push the last ones off the screen), then the page on
 * top of the screen's back stack (BadgeContent, MediaPage).
 * - State: while a task of the session runs, its progress in percent; after a failed task its
 *   error; after a finished one "Done"; and the number of picked items against the kind's limit.
 * - Controls: Close runs onClose; Stop (only while a "transfer" task runs) hands the task's
 *   operation id to onStop; Retry (after a failure) hands true (forced) to onRetry, which enters the
 *   badge's media session again. The pages hold the picker (openPicker) and, in an item's editor,
 *   the upload selector. The text screen's page edits the text badge's draft (a shared text fills it
 *   first), the queued item, which its own upload selector below the page sends.
 */
public final class MediaStatusBar {
    private MediaStatusBar() {
    }

    public static void render(BadgeApp app, ImageLoadState state, boolean shared, Action onClose, Action openPicker,
            ValueCallback onRetry, ValueCallback onStop, Composer composer, int changed) {
        composer.startReplaceGroup(0x6d5b);
        SessionController session = app.ensureCameraSession();
        // Collected, so the bar recomposes with every state the session reports.
        ObservableState uploadState = FlowStates.collectAsState(session.stateView, composer);
        UploadState upload = (UploadState) uploadState.getValue();
        RequestQueue stack = state.subscriptionQueue;
        // What a finished task means for the pages (MediaEventHandler): a saved edit leaves edit
        // mode, an import or download opens its item, a transfer pops the editor or closes the
        // screen. Each task's end acts once (state.progressState keeps the last one handled).
        MediaEventHandler events = new MediaEventHandler(null, upload, state, (Function1) display -> onClose.invoke(), app, false,
                (java.util.List) state.requestQueue, (java.util.List) stack, state.progressState);
        rs0.n((Action) () -> {
            events.handleMediaAction();
            return Unit.INSTANCE;
        }, composer);
        Object rememberedSlots = composer.rememberedValue();
        if (rememberedSlots == ComposerUtils.EMPTY) {
            rememberedSlots = new Action[1];
            composer.updateRememberedValue(rememberedSlots);
        }
        Action[] slots = (Action[]) rememberedSlots;
        boolean held = session.controller.isHeld(state.id);
        int picked = state.requestQueue.size();
        int limit = MediaLimits.maxCount(state.sourceType.badgeKind);
        boolean transferring = upload.running && "transfer".equals(upload.operation);
        if (state.sourceType == MediaKind.TEXT && state.requestQueue.isEmpty()) {
            // The text badge's draft (a shared text to begin with) is the one queued item; its page edits it.
            MediaSendTaskKt.queueText(state, state.errorMessage == null ? "" : state.errorMessage);
        }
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
            if (state.sourceType.isActive()) {
                c.startReplaceGroup(0x6d5f);
                HomeScreen.text(picked + " / " + limit, c);
                c.endReplaceGroup(false);
            }
            // The page on top of the screen's back stack (BadgeContent): the kind's list, where the
            // picker is (not for shared input, whose items came with the share), or an item's
            // editor, whose bottom bar sends. A back press goes to the page (slots[0]).
            MediaRouteId top = (MediaRouteId) ArrayUtils.last(stack);
            Action picker = shared ? () -> Unit.INSTANCE : openPicker;
            MediaItem draft = state.sourceType == MediaKind.TEXT && !state.requestQueue.isEmpty() ? (MediaItem) state.entries.get(state.requestQueue.get(0)) : null;
            // The page takes the room the column has left (weight), so what follows it shows below.
            c.emitContainer(0x6d64, LayoutKind.BOX, RowScope.weight(EmptyModifier.INSTANCE, 1.0F), (TwoArgCallback) (pageArg, pageChanged) -> {
                Composer page = (Composer) pageArg;
                page.startMovableGroup(0x6d63, top);
                new BadgeContent(uploadState, app, state, top, stack, draft, slots, onClose, picker, onStop, onRetry).invoke(top, page, 0);
                page.endGroup(false);
                return Unit.INSTANCE;
            });
            BackHandling.handleBack(slots[0] != null, () -> slots[0].invoke(), c, 0, 0);
            if (draft != null && held && !upload.running && !draft.style.getText().trim().isEmpty()) {
                // The text badge is sent as its page shows it (BadgeToggleHandler with the draft).
                c.startReplaceGroup(0x6d62);
                uploadSelector(new BadgeToggleHandler(state.requestQueue, true, session, app, null, null, false, draft, state, state.sourceType), c);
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
