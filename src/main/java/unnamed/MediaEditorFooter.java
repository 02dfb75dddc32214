/*
 * Composes the editor's footer as a two-argument content lambda. After the skip check, two or more
 * entries become a MediaGrid whose cell content is an ImageContent built from the editor's kind,
 * loader, session, tag map, view model, title and descriptionState. One entry or none draws
 * nothing.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.Unit;

/**
 * The footer of the media editor: when several items are queued, a row of them (MediaGrid), the
 * edited one (title) outlined; tapping another opens it in the editor (onSelect).
 */
public final class MediaEditorFooter implements ds1 {
    public final String title;
    public final List entries;
    public final boolean interactive;
    public final BadgeAction contentScope;
    public final ValueCallback onSelect;
    public final boolean isMuted;
    public final MediaKind kind;
    public final AssetCacheLoader loader;
    public final Map tagMap;
    public final String locale;
    public final ImageLoadState viewModel;
    public final SessionController session;
    public final boolean hasVideo;
    public final rc3 descriptionState;

    public MediaEditorFooter(String title, List entries, boolean interactive, BadgeAction contentScope, ValueCallback onSelect, boolean isMuted,
            MediaKind kind, AssetCacheLoader loader, Map tagMap, String locale, ImageLoadState viewModel, SessionController session, boolean hasVideo,
            rc3 descriptionState) {
        this.title = title;
        this.entries = entries;
        this.interactive = interactive;
        this.contentScope = contentScope;
        this.onSelect = onSelect;
        this.isMuted = isMuted;
        this.kind = kind;
        this.loader = loader;
        this.tagMap = tagMap;
        this.locale = locale;
        this.viewModel = viewModel;
        this.session = session;
        this.hasVideo = hasVideo;
        this.descriptionState = descriptionState;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When changed's low two bits are 2 and the composer allows it, the footer's group is
        // skipped.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // With a single queued item there is nothing to switch to, so the row is left out.
        if (entries.size() > 1) {
            composer.startReplaceGroup(0x6f60);
            // !interactive reaches both the cell content and the grid, so one flag governs both.
            aj0 preview = yc0.N(0x6f61, new ImageContent(kind, loader, session, tagMap, viewModel, title, !interactive, descriptionState), composer);
            // title picks the outlined entry, onSelect gets the tapped one, and hasVideo is passed
            // on unchanged.
            MediaComposablesKt.MediaGrid(entries, title, !interactive, onSelect, preview, null, 0.0F, hasVideo, 0.0F, true, (ot1) composer, 0, 0x340);
            composer.endReplaceGroup(false);
        }
        return Unit.INSTANCE;
    }
}
