package unnamed;

import android.graphics.Rect;
import android.util.SparseArray;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import androidx.compose.ui.platform.AndroidComposeView;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Compose UI's AndroidComposeViewAccessibilityDelegateCompat (part of the Compose
 * stand-in), as far as its scroll observation goes: the view it serves (Z, also view), the
 * current semantics nodes by virtual id (snapshot(); the stand-in builds no semantics tree, so
 * nodes are only there when put there), the focused and accessibility-focused virtual ids
 * (startKey, endKey) with their node infos (startHost, endHost), the scroll events waiting to be
 * sent (xAnimated, yAnimated) and I0, the callback that re-observes a scroll scope when a value it
 * read changes (ViewCallback kind 1, its default case).
 */
public class ComposeAccessibilityDelegate {
    /** AccessibilityNodeProvider.HOST_VIEW_ID: the virtual id of the root semantics node. */
    public static final int HOST_VIEW_ID = -1;
    /** The invalid id: no node has focus. */
    public static final int INVALID_ID = Integer.MIN_VALUE;

    public final AndroidComposeView Z;
    public final AndroidComposeView view;
    public final ViewCallback I0;
    public int rootNodeId = 1;
    public int startKey = INVALID_ID;
    public int endKey = INVALID_ID;
    public AccessibilityHost startHost;
    public AccessibilityHost endHost;
    public final SparseArray<ScrollAxisRange> xAnimated = new SparseArray<>();
    public final SparseArray<ScrollAxisRange> yAnimated = new SparseArray<>();
    private final Map<Integer, Slot> currentNodes = new HashMap<>();

    public ComposeAccessibilityDelegate(AndroidComposeView view) {
        this.Z = view;
        this.view = view;
        this.I0 = new ViewCallback(this, (byte) 1);
    }

    /** currentSemanticsNodes: the nodes of the current tree by virtual id. */
    public Map<Integer, Slot> snapshot() {
        return currentNodes;
    }

    /** semanticsNodeIdToAccessibilityVirtualNodeId: the root node is the host view itself. */
    public int indexOfNode(int id) {
        return id == rootNodeId ? HOST_VIEW_ID : id;
    }

    /** boundsInScreen: the node's bounds in the view moved by the view's place on the screen. */
    public Rect boundsOf(Slot slot) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        Rect bounds = new Rect(slot.adjustedBounds);
        bounds.offset(location[0], location[1]);
        return bounds;
    }

    /**
     * notifySubtreeAccessibilityStateChangedIfNeeded: tells accessibility services the content
     * under layoutNode changed, while any is listening.
     */
    public void applyLayout(LayoutNodeRef layoutNode) {
        AccessibilityManager manager = (AccessibilityManager) view.getContext().getSystemService(android.content.Context.ACCESSIBILITY_SERVICE);
        if (manager == null || !manager.isEnabled() || view.getParent() == null) {
            return;
        }
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        event.setContentChangeTypes(AccessibilityEvent.CONTENT_CHANGE_TYPE_SUBTREE);
        event.setPackageName(view.getContext().getPackageName());
        event.setSource(view);
        view.getParent().requestSendAccessibilityEvent(view, event);
    }
}
