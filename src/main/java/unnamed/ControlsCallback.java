package unnamed;

import com.oblarel.badge.ui.camera.CameraControlsView;

/**
 * The camera controls' callbacks. Kind 16 is the media preview's thumbnail callback (its onClose):
 * with null the preview drops the latest-media thumbnail and recycles it next, so the controls
 * stop showing that bitmap first; with a bitmap, the new thumbnail shows on the latest-media
 * button.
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
        if (value instanceof android.graphics.Bitmap) {
            controls.thumbnailImage.setImageBitmap((android.graphics.Bitmap) value);
            controls.latestMediaButton.setVisibility(android.view.View.VISIBLE);
            return kotlin.Unit.INSTANCE;
        }
        controls.thumbnailImage.setImageDrawable(null);
        controls.latestMediaButton.setVisibility(android.view.View.INVISIBLE);
        return kotlin.Unit.INSTANCE;
    }
}
