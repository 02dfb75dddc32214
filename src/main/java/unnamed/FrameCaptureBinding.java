package unnamed;

import android.view.TextureView;

/**
 * Binds a preview's badge action to its player view while the action, player and view stay the
 * same (DisposableEffect; TextLayoutBuilder kind 2 on MediaPreviewsKt's line): the action's
 * callback captures the frame the TextureView shows, laid out with the newest style and the
 * video's aspect ratio, while the active item is the current one. The binding is dropped when
 * the effect leaves.
 */
public final class FrameCaptureBinding implements ValueCallback {
    public final BadgeAction badgeAction;
    public final StateHolder3 playerView;
    public final StateHolder3 activeSource;
    public final StateHolder3 latestSource;
    public final SizeCallback videoAspectRatio;
    public final StateHolder3 latestStyle;
    public final byte kind;

    public FrameCaptureBinding(BadgeAction badgeAction, StateHolder3 playerView, StateHolder3 activeSource, StateHolder3 latestSource,
            SizeCallback videoAspectRatio, StateHolder3 latestStyle, byte kind) {
        this.badgeAction = badgeAction;
        this.playerView = playerView;
        this.activeSource = activeSource;
        this.latestSource = latestSource;
        this.videoAspectRatio = videoAspectRatio;
        this.latestStyle = latestStyle;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        TextureView view = (TextureView) playerView.getValue();
        if (badgeAction == null || view == null) {
            return new Object() {
                public void dispose() {
                }
            };
        }
        Action capture = () -> {
            if (activeSource.getValue() == null || activeSource.getValue() != latestSource.getValue()) {
                return null;
            }
            float ratio = videoAspectRatio.get();
            float scale = ratio > 0.0F ? ratio : (float) view.getWidth() / Math.max(1, view.getHeight());
            return BadgeThumbnailKt.captureTextureFrame(view, scale, (BadgeStyle) latestStyle.getValue());
        };
        badgeAction.setCallback(capture);
        return new Object() {
            public void dispose() {
                badgeAction.setCallback(null);
            }
        };
    }
}
