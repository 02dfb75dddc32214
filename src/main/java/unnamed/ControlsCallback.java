package unnamed;

import com.oblarel.badge.ui.camera.CameraControlsView;

/**
 * The camera controls' callbacks. Kind 16 is the media preview's onClose: the preview is closing
 * and recycles the latest-media thumbnail next, so the controls stop showing that bitmap first.
 */
public final class ControlsCallback implements ValueCallback {
    public final CameraControlsView controls;
    public final byte kind;

    public ControlsCallback(CameraControlsView controls, byte kind) {
        this.controls = controls;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        CameraControlsView controls = this.controls;
        controls.thumbnailImage.setImageDrawable(null);
        controls.latestMediaButton.setVisibility(android.view.View.INVISIBLE);
        return kotlin.Unit.INSTANCE;
    }
}
