/*
 * Composes the editor's body as a two-argument content lambda. After the skip check it picks one
 * of three branches from selectedItem and kind, each under its own replace-group key. Then,
 * whichever branch ran, it may add the download offer for a catalog title. The text branch passes
 * a ChangeDraftAction built from the editor's state as the content's change handler, and
 * contentScope's cancel as its other action.
 */
package unnamed;

import com.oblarel.badge.BadgeApp;

import java.util.Map;

import kotlin.Unit;

/**
 * The body of the media editor (MediaEditorKt.MediaEditor's body): the item's preview, a cell
 * (MediaContent) 242 dp across, while its settings are not loaded yet a spinner; a text badge
 * shows its text content instead (ProductMediaContent kind 0, whose controls are enabled while no
 * session task runs). A bundled catalog asset that the gallery does not hold yet offers its
 * download (SwitchComposable).
 */
public final class MediaEditorBody implements ds1 {
    public final boolean canEdit;
    public final String title;
    public final boolean compact;
    public final boolean isPlaying;
    public final AssetCacheLoader loader;
    public final MediaKind kind;
    public final boolean editable;
    public final MediaItem selectedItem;
    public final boolean interactive;
    public final boolean hasVideo;
    public final boolean isVideo;
    public final ImageLoadState viewModel;
    public final String cacheKey;
    public final boolean isMuted;
    public final SessionController session;
    public final BadgeAction contentScope;
    public final rc3 fileNameState;
    public final rc3 fileState;
    public final rc3 durationState;
    public final rc3 descriptionState;
    public final rc3 captionState;
    public final Map tagMap;

    public MediaEditorBody(boolean canEdit, String title, boolean compact, boolean isPlaying, AssetCacheLoader loader, MediaKind kind,
            boolean editable, MediaItem selectedItem, boolean interactive, boolean hasVideo, boolean isVideo, ImageLoadState viewModel,
            String cacheKey, boolean isMuted, SessionController session, BadgeAction contentScope, rc3 fileNameState, rc3 fileState,
            rc3 durationState, rc3 descriptionState, rc3 captionState, Map tagMap) {
        this.canEdit = canEdit;
        this.title = title;
        this.compact = compact;
        this.isPlaying = isPlaying;
        this.loader = loader;
        this.kind = kind;
        this.editable = editable;
        this.selectedItem = selectedItem;
        this.interactive = interactive;
        this.hasVideo = hasVideo;
        this.isVideo = isVideo;
        this.viewModel = viewModel;
        this.cacheKey = cacheKey;
        this.isMuted = isMuted;
        this.session = session;
        this.contentScope = contentScope;
        this.fileNameState = fileNameState;
        this.fileState = fileState;
        this.durationState = durationState;
        this.descriptionState = descriptionState;
        this.captionState = captionState;
        this.tagMap = tagMap;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Skips the whole body, download offer included, when changed's low two bits are 2 and the
        // composer allows skipping.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The 242 square is used only by the media cell branch; the spinner and text branches
        // ignore it.
        ComposeModifier previewBox = SizeModifiers.size(EmptyModifier.INSTANCE, 242.0F);
        if (selectedItem == null) {
            // Each branch has its own group key, so the composer drops the old branch's slots when
            // selectedItem or kind switches.
            composer.startReplaceGroup(0x6f50);
            ProgressDrawing.ProgressIndicator(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
            composer.endReplaceGroup(false);
        } else if (kind == MediaKind.TEXT) {
            composer.startReplaceGroup(0x6f51);
            // The content handed to ProductMediaContent calls a ComposeLambda2 of kind 21 on the
            // selected item.
            aj0 preview = yc0.N(0x6f52, (SuspendFunction3) (modifier, c, f) -> {
                ComposeCalls.call(new ComposeLambda2(selectedItem, ro1.a, (byte) 21), c, 0);
                return Unit.INSTANCE;
            }, composer);
            ChangeDraftAction onChange = new ChangeDraftAction(kind, session, viewModel, title, cacheKey, canEdit, isMuted);
            BoxWithConstraintsLayout.BoxWithConstraints(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), null,
                    new ProductMediaContent(selectedItem, preview, editable, !interactive, onChange, (Action) () -> {
                        contentScope.cancel();
                        return Unit.INSTANCE;
                    }, title, fileNameState), composer, 0, 0);
            composer.endReplaceGroup(false);
        } else {
            composer.startReplaceGroup(0x6f53);
            // The cell is built fresh on each run and invoked directly with previewBox, so it
            // composes inline in this group.
            MediaContent cell = new MediaContent(true, title, false, false, loader, kind, false, selectedItem, !isPlaying, true,
                    false, viewModel, cacheKey, editable, session, contentScope, durationState, durationState, durationState, descriptionState,
                    captionState, tagMap);
            cell.invoke(previewBox, composer, 0);
            composer.endReplaceGroup(false);
        }
        // A null title skips the map lookup; otherwise stored is the gallery's saved entry for
        // that title, or null if there is none.
        SavedMedia stored = title == null ? null : (SavedMedia) tagMap.get(title);
        // The offer needs a title that config.items holds and no usable gallery copy: a title with
        // no saved entry qualifies, as does one whose entry has available false, while an
        // available entry hides the offer.
        if (title != null && (stored == null || !stored.available) && loader.config.items.containsKey(title)) {
            composer.startReplaceGroup(0x6f54);
            // The dismiss action hides through a new FocusOwner, and the value callback ignores
            // its value.
            new SwitchComposable(rs0.A(composer), (Action) () -> {
                HideableUi.hideImmediately(new FocusOwner());
                return Unit.INSTANCE;
            }, value -> Unit.INSTANCE, kind, session, viewModel, durationState, title, !interactive, true).invoke(composer, 0);
            composer.endReplaceGroup(false);
        }
        return Unit.INSTANCE;
    }
}
