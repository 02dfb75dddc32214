package unnamed;

import com.oblarel.badge.ui.camera.CameraBridgeActivity;

import java.util.ArrayList;

/**
 * DispatchingFunction opcode 11: the agree button of the camera screen's consent page asks for
 * the missing permissions (request code 200, which onRequestPermissionsResult handles), unless an
 * error is shown or the screen is finishing. DispatchingFunction itself is pending.
 */
public final class CameraPermissionRequest implements Action {
    public final CameraBridgeActivity activity;
    public final ArrayList permissions;
    public final byte opcode;

    public CameraPermissionRequest(CameraBridgeActivity activity, ArrayList permissions, byte opcode) {
        this.activity = activity;
        this.permissions = permissions;
        this.opcode = opcode;
    }

    @Override
    public final Object invoke() {
        CameraBridgeActivity activity = this.activity;
        if (!activity.errorShown && !activity.isFinishing()) {
            activity.requestPermissions((String[]) this.permissions.toArray(new String[0]), 200);
        }
        return kotlin.Unit.INSTANCE;
    }
}
