package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Compose UI's FocusRequester (part of the Compose stand-in): the focus targets a
 * focusRequester modifier attached it to, and the focus owner they belong to. requestFocus gives
 * the first of them focus; release is requestFocus under the name the decompiled text field's tap
 * calls (SelectionHandler).
 */
public final class FocusRequesterState {
    public final List<FocusTargetNode> targets = new ArrayList<>();
    public FocusOwner owner;

    public static boolean release(FocusRequesterState requester) {
        return requester.requestFocus();
    }

    /** Moves focus to the first target: the one that held it leaves. False when none is attached. */
    public boolean requestFocus() {
        if (targets.isEmpty()) {
            return false;
        }
        FocusTargetNode target = targets.get(0);
        if (owner != null) {
            FocusTargetNode previous = owner.findFocusTarget();
            if (previous != null && previous != target) {
                previous.onExit();
            }
            owner.setFocused(target);
        }
        target.setFocusState(FocusState.Active);
        return true;
    }
}
