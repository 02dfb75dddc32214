package unnamed;

import android.view.View;

import com.oblarel.badge.ui.camera.CameraConnectingView;

/** Kind 1: the connecting view's back button runs the view's finish callback (the screen ends). */
public final class BackClickListener implements View.OnClickListener {
    public final CameraConnectingView view;
    public final byte kind;

    public BackClickListener(CameraConnectingView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onClick(View clicked) {
        this.view.finishCallback.invoke();
    }
}
