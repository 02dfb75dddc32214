/*
 * Captures the arguments of one MediaComposablesKt.MediaGrid call. When invoked with a composer,
 * it repeats that call with the same values and ignores its second argument.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

/** Restart block of MediaComposablesKt.MediaGrid: runs it again with the captured arguments. */
public final class MediaGridRecomposer implements ds1 {
    public final List mediaList;
    public final String selectedUrl;
    public final boolean enabled;
    public final ValueCallback onItemClick;
    public final aj0 preview;
    public final f83 modifier;
    public final float itemWidth;
    public final boolean isVideo;
    public final float itemHeight;
    public final boolean padded;
    /**
     * This is the changed-flag word of the first call. On each invoke, bit 0 is set and the result
     * goes through BitUtils.updateChangedFlags; the stored value itself is never altered.
     */
    public final int changed;
    /**
     * Unlike changed, this is handed back to MediaGrid unchanged on every invoke.
     */
    public final int defaults;

    public MediaGridRecomposer(List mediaList, String selectedUrl, boolean enabled, ValueCallback onItemClick, aj0 preview, f83 modifier,
            float itemWidth, boolean isVideo, float itemHeight, boolean padded, int changed, int defaults) {
        this.mediaList = mediaList;
        this.selectedUrl = selectedUrl;
        this.enabled = enabled;
        this.onItemClick = onItemClick;
        this.preview = preview;
        this.modifier = modifier;
        this.itemWidth = itemWidth;
        this.isVideo = isVideo;
        this.itemHeight = itemHeight;
        this.padded = padded;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The composer arrives as Object and is cast to ot1. invoke always returns Unit.INSTANCE.
        MediaComposablesKt.MediaGrid(mediaList, selectedUrl, enabled, onItemClick, preview, modifier, itemWidth, isVideo, itemHeight, padded,
                (ot1) composer, BitUtils.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
