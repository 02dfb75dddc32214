package unnamed;

import kotlin.Unit;

import com.oblarel.badge.MainActivity;

import java.util.List;

/**
 * The main screen asks for the runtime permissions in missing (the user agreed to the prompt):
 * kind 0 for the badge's Bluetooth permissions, 1 for background presence. The answer comes back
 * through bluetoothLauncher's callback, which clears permissionPending.
 */
public final class PermissionRequest implements Action {
    public final MainActivity activity;
    public final List missing;
    public final byte kind;

    public PermissionRequest(MainActivity activity, List missing, byte kind) {
        this.activity = activity;
        this.missing = missing;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        activity.permissionPending = true;
        activity.bluetoothLauncher.launch(((List<Object>) missing).toArray(new String[0]));
        return Unit.INSTANCE;
    }
}
