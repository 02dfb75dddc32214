package unnamed;

import android.view.TextureView;

import androidx.media3.ui.PlayerView;

/**
 * The update of a video preview's player view (kind 3): the view shows the preview's player,
 * takes clicks (play/pause) only when the preview is clickable, and its TextureView is published
 * in playerView so frames can be captured from it.
 */
public final class PlayerStateHandler implements ValueCallback {
    public final byte kind;
    public final Player player;
    public final BadgeAction badgeAction;
    public final StateHolder3 playerView;
    public final boolean clickable;

    public PlayerStateHandler(byte kind, Player player, BadgeAction badgeAction, StateHolder3 playerView, boolean clickable) {
        this.kind = kind;
        this.player = player;
        this.badgeAction = badgeAction;
        this.playerView = playerView;
        this.clickable = clickable;
    }

    @Override
    public Object invoke(Object view) {
        PlayerView host = (PlayerView) view;
        host.setPlayer(player);
        host.setUseController(clickable);
        TextureView texture = host.getVideoSurfaceView();
        if (playerView.getValue() != texture) {
            playerView.setValue(texture);
        }
        return UnitValue.INSTANCE;
    }
}
