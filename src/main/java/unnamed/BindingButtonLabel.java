package unnamed;

import com.idixee.badge.R;

/**
 * The labels of the binding panel's buttons (ComposeContentLambda kind 3), the content lambdas the
 * buttons are given (invoked with the row scope, the composer and the change flags):
 * - kind 0: the prerequisite button, labelled with the string resource held in first (an Integer:
 *   the binding state's count/prerequisite message);
 * - kind 1: the scan button, labelled from the binding state in first (a DeviceBindingState):
 *   "stop scan" while a scan runs, else "scan" (as BindingScreen labels its scan button).
 */
public final class BindingButtonLabel {
    private final Object first;
    private final byte kind;

    public BindingButtonLabel(Object first, byte kind) {
        this.first = first;
        this.kind = kind;
    }

    public Object invoke(Object rowScope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = ((Integer) changed).intValue();
        if (c.V(flags & 1, (flags & 17) != 16)) {
            int textRes;
            if (kind == 0) {
                textRes = ((Integer) first).intValue();
            } else {
                textRes = ((DeviceBindingState) first).scanning ? R.string.device_stop_scan : R.string.device_scan;
            }
            o05.b(mh4.S(textRes, c), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
        } else {
            c.Y();
        }
        return kotlin.Unit.INSTANCE;
    }
}
