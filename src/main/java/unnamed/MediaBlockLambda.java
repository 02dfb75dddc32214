/*
 * Builds the overlay of one media cell as a two-argument Compose content lambda: after the skip
 * check it emits one box, framed only for a selected cell, and puts the play icon inside while no
 * preview frame exists. Of its captured values, invoke reads selected and badgeAction.
 */
package unnamed;

import com.idixee.badge.R;

import java.util.Map;

import kotlin.Unit;

/**
 * What is drawn over a video's or motion picture's cell (MediaContent's overlay): the play mark,
 * until the cell's preview has published a frame of it (badgeAction), and a frame around the
 * selected cell.
 */
public final class MediaBlockLambda implements ds1 {
    public final String url;
    public final boolean selected;
    public final BadgeAction badgeAction;
    public final AssetCacheLoader loader;
    public final SessionController session;
    public final Map extras;
    public final ImageLoadState state;
    public final boolean visible;
    public final StateHolder3 localPathState;

    public MediaBlockLambda(String url, boolean selected, BadgeAction badgeAction, AssetCacheLoader loader, SessionController session, Map extras,
            ImageLoadState state, boolean visible, StateHolder3 localPathState) {
        this.url = url;
        this.selected = selected;
        this.badgeAction = badgeAction;
        this.loader = loader;
        this.session = session;
        this.extras = extras;
        this.state = state;
        this.visible = visible;
        this.localPathState = localPathState;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the low two bits of changed are 2 and the composer allows skipping, the group is
        // jumped over and nothing new is emitted.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // A selected cell gets a border 2 wide in the brand colour read from the composer; any
        // other cell gets the empty modifier, so no frame is drawn.
        ComposeModifier box = selected ? BorderModifiers.border(EmptyModifier.INSTANCE, 2.0F, MediaComposablesKt.getBrandColor((ot1) composer), q84.a(12.0F))
                : EmptyModifier.INSTANCE;
        composer.emitContainer(0x6f70, LayoutKind.BOX, box, (TwoArgCallback) (c, f) -> {
            // A null badgeAction, or one whose bitmap state still holds null, both mean no frame
            // yet, so the 32-size icon is drawn in either case.
            if (badgeAction == null || badgeAction.bitmap.getValue() == null) {
                IconComposables.Icon(PainterResources.painterResource(R.drawable.media_ic_player_play, 0, (Composer) c), null,
                        SizeModifiers.size(EmptyModifier.INSTANCE, 32.0F), 0L, (Composer) c, 0, 8);
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
