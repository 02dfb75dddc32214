/*
 * Lets a badge thumbnail be drawn again on recomposition by handing the stored bitmap, modifier
 * and change flags back to drawThumbnail.
 */
package unnamed;

/** The recompose lambda of BadgeThumbnailKt.drawThumbnail: draws the same frame again. */
public final class DrawThumbnailRestart implements SuspendFunction2 {
    private final BadgeBitmap badgeBitmap;
    private final f83 modifier;
    private final int changed;

    public DrawThumbnailRestart(BadgeBitmap badgeBitmap, f83 modifier, int changed) {
        this.badgeBitmap = badgeBitmap;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The incoming changedArg is ignored; the flags saved at construction, with bit 0 set, are
        // passed on instead.
        BadgeThumbnailKt.drawThumbnail(badgeBitmap, modifier, (ot1) composer, ContextDisplayInfo.updateChangedFlags(changed | 1));
        return UnitValue.INSTANCE;
    }
}
