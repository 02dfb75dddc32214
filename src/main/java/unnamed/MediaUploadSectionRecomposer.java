/*
 * Holds the arguments of one MediaComposablesKt.MediaUploadSection call so that the call can be
 * run again: the constructor captures them, and each invoke repeats the call with those same
 * values and the composer it is given, ignoring its second argument.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

/** Restart block of MediaComposablesKt.MediaUploadSection: runs it again with the captured arguments. */
public final class MediaUploadSectionRecomposer implements ds1 {
    public final MediaKind mediaKind;
    public final List mediaList;
    public final String selectedUrl;
    public final boolean enabled;
    public final ValueCallback onItemClick;
    public final nr1 onAddClick;
    public final aj0 preview;
    public final int changed;

    public MediaUploadSectionRecomposer(MediaKind mediaKind, List mediaList, String selectedUrl, boolean enabled, ValueCallback onItemClick,
            nr1 onAddClick, aj0 preview, int changed) {
        this.mediaKind = mediaKind;
        this.mediaList = mediaList;
        this.selectedUrl = selectedUrl;
        this.enabled = enabled;
        this.onItemClick = onItemClick;
        this.onAddClick = onAddClick;
        this.preview = preview;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The captured flags go through BitUtils.updateChangedFlags with their lowest bit forced
        // on, not the flags of this invocation; the first argument must be castable to ot1 or the
        // cast throws.
        MediaComposablesKt.MediaUploadSection(mediaKind, mediaList, selectedUrl, enabled, onItemClick, onAddClick, preview, (ot1) composer,
                BitUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
