/*
 * Callback with two behaviours chosen by mode, both using the owner ComposeAccessibilityDelegate.
 * Mode 0 forwards an AccessibilityEvent to the parent of the owner's Z view and returns the
 * parent's boolean answer. Any other mode handles a DragSession and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public final class ViewCallback implements ValueCallback {
    public final byte mode;
    public final ComposeAccessibilityDelegate owner;

    public ViewCallback(ComposeAccessibilityDelegate localOwner, byte localMode) {
        this.mode = localMode;
        this.owner = localOwner;
    }

    @Override
    public final Object invoke(Object v) {
        byte local_mode = this.mode;
        ComposeAccessibilityDelegate local_owner = this.owner;

        switch (local_mode) {
            case 0:
                AccessibilityEvent event = (AccessibilityEvent)v;
                View localView = local_owner.Z;
                // If the Z view has no parent, getParent() returns null and this throws
                // NullPointerException.
                return localView.getParent().requestSendAccessibilityEvent(localView, event);
            default:
                DragSession node = (DragSession)v;
                // Work is passed to the snapshot observer only when node.X contains the node;
                // otherwise the call just returns Unit.
                if (node.X.contains(node)) {
                    OwnerSnapshotObserver snapshotObserver = local_owner.Z.getSnapshotObserver();
                    ViewCallback observerCallback = local_owner.I0;
                    DispatchingFunction dispatchingFunction = new DispatchingFunction(node, local_owner, (byte) 1);
                    snapshotObserver.a.d(node, observerCallback, dispatchingFunction);
                }
                Unit unit = ha5.a;
                return unit;
        }
    }
}
