package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.oblarel.badge.ui.camera.CameraBridgeActivity;

/**
 * Kind 0: the camera screen's session has finished closing (CameraStreamController reports it on
 * any thread); the screen then finishes for real, on the main thread, past its own finish's
 * teardown, which already ran.
 */
public final class FinishCallback implements ContentEventHandler {
    public final CameraBridgeActivity activity;
    public final byte kind;

    public FinishCallback(CameraBridgeActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        final CameraBridgeActivity activity = this.activity;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                CameraBridgeActivity.callSuperFinish(activity);
            }
        });
        return kotlin.Unit.INSTANCE;
    }
}
