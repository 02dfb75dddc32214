package androidx.camera.view;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.Display;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

/**
 * Stand-in for CameraX's PreviewView (androidx.camera:camera-view): a FrameLayout holding the
 * TextureView the camera preview is drawn into. It follows the rotation of the display it is on:
 * a() (called when that display changes) turns the texture so the preview stays upright.
 */
public class PreviewView extends FrameLayout {
    private final TextureView textureView;
    private int displayRotation = -1;

    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textureView = new TextureView(context);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The surface provider a preview use case draws into: the view's TextureView. */
    public TextureView getSurfaceProvider() {
        return textureView;
    }

    /** The display this view is shown on, or null while detached. */
    public Display getDefaultDisplay() {
        return getDisplay();
    }

    /** Re-reads the display rotation and turns the preview texture to match it. */
    public void a() {
        Display display = getDefaultDisplay();
        int rotation = display == null ? Surface.ROTATION_0 : display.getRotation();
        if (rotation == displayRotation) {
            return;
        }
        displayRotation = rotation;
        applyRotation();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            applyRotation();
        }
    }

    private void applyRotation() {
        int width = textureView.getWidth();
        int height = textureView.getHeight();
        Matrix matrix = new Matrix();
        if (width > 0 && height > 0 && displayRotation > 0) {
            // Turn against the display rotation about the centre; a quarter turn also swaps the
            // aspect, so the texture is scaled to fill the view again.
            int degrees = displayRotation * 90;
            float cx = width / 2f;
            float cy = height / 2f;
            matrix.postRotate(-degrees, cx, cy);
            if (displayRotation % 2 == 1) {
                matrix.postScale(width / (float) height, height / (float) width, cx, cy);
            }
        }
        textureView.setTransform(matrix);
    }

    /** The implementation the view hands surface requests to (surface or texture view); null until chosen. */
    public unnamed.PreviewImplementation k0;
}
