package unnamed;

import android.content.Context;

import com.oblarel.badge.BadgeApp;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

/**
 * One page of the media screen (MediaUiUtils.e, the content BadgeContent shows for each page of
 * the back stack): a screen (MediaComposablesKt.ShowAlertDialog) whose content is
 * MediaEditorScreenContent and whose bottom bar is BadgeCardContent2.
 * - The page of a kind (no resourceId) lists what can be sent: the gallery's items of that kind
 *   with the picker (IMAGE, VIDEO), or the bundled catalog's collections and their assets
 *   (MOOD, which shows only the catalog); tapping an asset opens it (onSelect).
 * - The page of an item (resourceId) is its editor: its stored settings are loaded
 *   (ResourceLoadLambda), its first edit opens edit mode (the top bar then has Save, TaskRunnable
 *   kind 12, which saves every edited style as the "save_edits" task), and the bottom bar sends the
 *   queued items (or the item itself) to the badge. A catalog asset that is not in the gallery is
 *   read-only and offers its download (SwitchComposable).
 * Back leaves a chosen collection, asks before dropping unsaved edits (the discard dialog, whose OK
 * is ComposeLambda2 kind 23), pops the page (onSelect with null) or, on the first page, closes the
 * screen (onClose). The page registers its back action with the host (onRegisterBack).
 */
public final class MediaPage {
    private MediaPage() {
    }

    public static void render(BadgeApp app, ImageLoadState state, MediaKind kind, String resourceId, boolean isTop, UploadState status, int progress,
            MediaItem marquee, ValueCallback onSelect, ValueCallback onRegisterBack, Action onClose, Action openPicker, ValueCallback onStop,
            Action onRetry, Composer composer, int changed) {
        composer.startReplaceGroup(0x6f00);
        SessionController session = app.ensureCameraSession();
        AssetCacheLoader loader = session.requester;
        DeviceKind device = (DeviceKind) composer.consume(LocalDeviceKind.LOCAL);
        Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
        String locale = context.getResources().getConfiguration().getLocales().get(0).getLanguage();
        boolean busy = status.running;
        boolean held = session.controller.isHeld(state.id);
        // Restricted kinds (MOOD) show only the bundled catalog; so does the compact layout.
        boolean catalogMode = kind.isRestricted() || device.isCompact();

        ObservableState records = FlowStates.collectAsState(loader.getScope(), Collections.emptyList(), composer);
        List gallery = (List) records.getValue();
        // The list holds the store's media items; what the editor may change is every stored item.
        boolean galleryChanged = composer.changed(gallery) | composer.changed(loader.repository.revision.getValue());
        Object remembered = composer.rememberedValue();
        if (galleryChanged || remembered == ComposerUtils.EMPTY) {
            Map byId = new LinkedHashMap();
            for (Object media : storedMedia(loader, gallery)) {
                byId.put(((SavedMedia) media).resourceId, media);
            }
            remembered = byId;
            composer.updateRememberedValue(remembered);
        }
        Map tagMap = (Map) remembered;
        ObservableState deviceInfo = FlowStates.collectAsState(session.host.getDeviceLink().getState(), composer);
        // The badge's media channel, whose state the retry of a failed send reads (TaskAction kind 0).
        ObservableState channel = FlowStates.collectAsState(session.controller.stateMachine.state, composer);

        ObservableState selectedCollection = remember(composer, null);
        ObservableState multiSelect = remember(composer, false);
        ObservableState selectedId = remember(composer, null);
        ObservableState selectionMode = remember(composer, false);
        ObservableState query = remember(composer, "");
        ObservableState subtitle = remember(composer, null);
        ObservableState controlsHidden = remember(composer, false);
        ObservableState description = remember(composer, null);
        ObservableState loadStatus = remember(composer, PollRequest.Loading);
        ObservableState loadError = remember(composer, null);
        ObservableState metadata = remember(composer, null);
        ObservableState sourceId = remember(composer, null);
        ObservableState file = remember(composer, (File) null);
        ObservableState failedMigrations = remember(composer, Collections.emptyList());
        ObservableState discard = remember(composer, false);
        BadgeAction frame = rememberFrame(composer);
        FocusOwner focus = rememberFocus(composer);

        Effects.launchedEffect(new FailedMigrationsLoad(loader, failedMigrations), composer, status.operationId);
        MediaItem item = resourceId == null ? null : (MediaItem) state.entries.get(resourceId);
        if (resourceId != null) {
            composer.startReplaceGroup(0x6f01);
            Effects.launchedEffect(new ResourceLoadLambda(item, resourceId, state, loader, tagMap, kind, frame, metadata, sourceId, loadStatus,
                    loadError), composer, resourceId);
            composer.endReplaceGroup(false);
        }
        // A catalog asset whose content the gallery does not hold yet can only be downloaded.
        SavedMedia stored = resourceId == null ? null : (SavedMedia) tagMap.get(resourceId);
        boolean readOnly = resourceId != null && (stored == null || !stored.available);
        boolean editing = state.isVisible();
        List queued = kind.isActive() || resourceId == null ? state.requestQueue : Collections.singletonList(resourceId);
        List entries = entryRecords(state.requestQueue, tagMap);

        Action back = () -> {
            if (discard.getValue() == Boolean.TRUE) {
                discard.setValue(false);
            } else if (state.isVisible()) {
                discard.setValue(true);
            } else if (catalogMode && selectedCollection.getValue() != null) {
                selectedCollection.setValue(null);
            } else if (state.subscriptionQueue.size() > 1) {
                onSelect.invoke(null);
            } else {
                onClose.invoke();
            }
            return Unit.INSTANCE;
        };
        onRegisterBack.invoke(back);
        // A listed item tapped (the upload section's selection) is queued, as a picked one is, and opens in the editor.
        Effects.handleAction(() -> {
            Object tapped = selectedId.getValue();
            if (resourceId == null && tapped != null) {
                selectedId.setValue(null);
                if (!state.requestQueue.contains(tapped)) state.requestQueue.add(tapped);
                onSelect.invoke(tapped);
            }
            return Unit.INSTANCE;
        }, composer);

        // The text page edits the text badge's draft, the queued item (MediaStatusBar), whose id its changes are stored under.
        String edited = marquee != null && resourceId == null && !state.requestQueue.isEmpty() ? (String) state.requestQueue.get(0) : resourceId;
        MediaEditorScreenContent content = new MediaEditorScreenContent(kind, item, status, editing, readOnly, catalogMode, session, loader, busy,
                edited, locale, tagMap, selectedCollection, state.requestQueue, multiSelect, onSelect, selectedId, (nr1) openPicker::invoke,
                held && !readOnly, kind == MediaKind.VIDEO, state, kind == MediaKind.TEXT && resourceId == null ? marquee : item, app, edited, false,
                edited, focus, controlsHidden, false, frame, loadError, channel, (nr1) onRetry::invoke, (List) failedMigrations.getValue(),
                selectionMode, deviceInfo, query, records, kind == MediaKind.VIDEO, description, loadStatus, metadata, file, metadata, entries);
        BadgeCardContent2 bottomBar = new BadgeCardContent2(resourceId, false, kind, held, busy, !queued.isEmpty(), false, !readOnly, queued,
                selectedId, session, app, false, marquee, state, onSelect, false, loadStatus, subtitle, multiSelect, entries, device, selectionMode,
                description);
        aj0 actions = yc0.N(0x6f02, (SuspendFunction3) (scope, c, f) -> {
            if (state.isVisible()) {
                ((Composer) c).startReplaceGroup(0x6f03);
                IconButtons.iconButton(new TaskRunnable(session, state, (byte) 12), null, !busy, null, null,
                        new ComposableLambda(0x6f04, false, new ComposableSwitchLambda((byte) 5)), (Composer) c, 0, 0);
                ((Composer) c).endReplaceGroup(false);
            }
            return Unit.INSTANCE;
        }, composer);
        String title = metadata.getValue() instanceof MediaMetadata ? ((MediaMetadata) metadata.getValue()).title : null;
        MediaComposablesKt.ShowAlertDialog(title, (nr1) back::invoke, false, false, null, false, 0L, 0L, actions,
                yc0.N(0x6f05, content, composer), yc0.N(0x6f06, bottomBar, composer), (ot1) composer, 0, 0xfc);
        if (discard.getValue() == Boolean.TRUE) {
            composer.startReplaceGroup(0x6f07);
            Object keep = (TwoArgCallback) (c, f) -> {
                ButtonComponents.button((Action) () -> {
                    discard.setValue(false);
                    return Unit.INSTANCE;
                }, null, false, null, null, null, new SnackbarContent((byte) 6), (Composer) c, 805306368, 510);
                return Unit.INSTANCE;
            };
            Dialogs.alertDialog((Action) () -> {
                discard.setValue(false);
                return Unit.INSTANCE;
            }, new ComposableLambda(0x6f08, false, new ComposeLambda2(state, discard, (byte) 23)), null, keep, null,
                    new ComposableLambda(0x6f09, false, new ComposableSwitchLambda((byte) 7)),
                    new ComposableLambda(0x6f0a, false, new ComposableSwitchLambda((byte) 8)), 0L, 0L, 0L, 0L, null, composer, 0, 0);
            composer.endReplaceGroup(false);
        }
        composer.endReplaceGroup(false);
    }

    /** Every row the gallery stores, thumbnails and send copies too; the list when the store can't be read. */
    private static List storedMedia(AssetCacheLoader loader, List history) {
        try {
            return MediaStore2.listMedia(loader.repository);
        } catch (Exception e) {
            return history;
        }
    }

    /** The queued gallery items as the editor's footer lists them. */
    private static List entryRecords(List ids, Map tagMap) {
        List records = new ArrayList();
        for (Object id : ids) {
            SavedMedia media = (SavedMedia) tagMap.get(id);
            records.add(new MediaRecord((String) id, media != null ? media.metadata.title : (String) id, (String) id));
        }
        return records;
    }

    private static ObservableState remember(Composer composer, Object initial) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerUtils.EMPTY) {
            remembered = StateFactory.mutableStateOf(initial);
            composer.updateRememberedValue(remembered);
        }
        return (ObservableState) remembered;
    }

    private static BadgeAction rememberFrame(Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerUtils.EMPTY) {
            remembered = new BadgeAction();
            composer.updateRememberedValue(remembered);
        }
        return (BadgeAction) remembered;
    }

    private static FocusOwner rememberFocus(Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerUtils.EMPTY) {
            remembered = new FocusOwner();
            composer.updateRememberedValue(remembered);
        }
        return (FocusOwner) remembered;
    }
}
