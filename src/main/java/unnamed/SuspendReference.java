package unnamed;

import kotlin.coroutines.Continuation;

import com.oblarel.badge.MainActivity;
import com.oblarel.badge.ui.home.MorePlayChange;

/**
 * References to the main screen's suspend requests, taking three arguments and the continuation;
 * $case picks the method: 0 requestMorePlay(address, id, change), 1 requestFillLight(address, id,
 * level), both in HomeRequests (they take the activity first).
 */
public final class SuspendReference extends ComposeFunction implements FourArgCallback {
    public final byte $case;

    public SuspendReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte caseId) {
        super(arity, receiver, owner, name, signature, flags);
        this.$case = caseId;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object continuation) {
        MainActivity activity = (MainActivity) this.receiver;
        long id = ((Number) second).longValue();
        if (this.$case == 0) {
            return HomeRequests.requestMorePlay(activity, (String) first, id, (MorePlayChange) third, (Continuation) continuation);
        }
        return HomeRequests.requestFillLight(activity, (String) first, id, (Integer) third, (Continuation) continuation);
    }
}
