/*
 * Captures every argument of one MediaPreviewsKt.VideoPlayer call together with its three changed
 * masks, so that invoke can repeat that call on whichever composer it is handed. The constructor
 * only stores values, and all the work happens in invoke, which makes the call and then returns
 * UnitValue.INSTANCE.
 */
package unnamed;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The recompose lambda of MediaPreviewsKt.VideoPlayer; kind tags the return site (0 the end of the
 * function, 1 the AVI path, 2 the wait for a player holder). Each composes it again with the
 * arguments as resolved at that site.
 */
public final class VideoPlayerRecomposer implements SuspendFunction2 {
    private final File file;
    private final BadgeStyle style;
    private final AtomicReference reference;
    private final boolean clickable;
    private final Action action;
    private final SuspendFunction2 onLoad;
    private final ComposeModifier modifier;
    private final boolean compact;
    private final boolean initPlayer;
    private final boolean looping;
    private final BadgeAction badgeAction;
    private final boolean autoPlay;
    /**
     * The first mask, kept exactly as the original call passed it, with no bits set yet.
     */
    private final int changed;
    private final int changed1;
    /**
     * The third mask is forwarded to VideoPlayer unchanged and never goes through
     * updateChangedFlags.
     */
    private final int changed2;
    public final byte kind;

    public VideoPlayerRecomposer(File file, BadgeStyle style, AtomicReference reference, boolean clickable, Action action,
            SuspendFunction2 onLoad, ComposeModifier modifier, boolean compact, boolean initPlayer, boolean looping, BadgeAction badgeAction,
            boolean autoPlay, int changed, int changed1, int changed2, byte kind) {
        this.file = file;
        this.style = style;
        this.reference = reference;
        this.clickable = clickable;
        this.action = action;
        this.onLoad = onLoad;
        this.modifier = modifier;
        this.compact = compact;
        this.initPlayer = initPlayer;
        this.looping = looping;
        this.badgeAction = badgeAction;
        this.autoPlay = autoPlay;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The composer argument must be a Composer, or the cast throws. Only the first mask gets
        // bit 0 OR-ed in: for example, 0x10 becomes 0x11 before updateChangedFlags. The second
        // mask goes through updateChangedFlags as stored, and the third is passed as is.
        MediaPreviewsKt.VideoPlayer(file, style, reference, clickable, action, onLoad, modifier, compact, initPlayer, looping, badgeAction, autoPlay,
                (Composer) composer, ContextDisplayInfo.updateChangedFlags(changed | 1), ContextDisplayInfo.updateChangedFlags(changed1), changed2);
        return UnitValue.INSTANCE;
    }
}
