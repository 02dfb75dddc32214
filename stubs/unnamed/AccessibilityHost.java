package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/*
 * Stand-in for AndroidX AccessibilityNodeInfoCompat: wraps one platform AccessibilityNodeInfo.
 * The decompiler gave its one wrapped field three names in different callers (info, node,
 * nodeProvider); all three are that same node.
 */
public class AccessibilityHost {
    public final AccessibilityNodeInfo info;
    public final AccessibilityNodeInfo node;
    public final AccessibilityNodeInfo nodeProvider;

    public AccessibilityHost(AccessibilityNodeInfo info) {
        this.info = info;
        this.node = info;
        this.nodeProvider = info;
    }

    /* A new node for a view (AccessibilityNodeInfo.obtain(view)). */
    public static AccessibilityHost obtain(android.view.View view) {
        return new AccessibilityHost(AccessibilityNodeInfo.obtain(view));
    }

    public boolean performAction(int action, android.os.Bundle arguments) {
        return info.performAction(action, arguments);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AccessibilityHost)) {
            return false;
        }
        AccessibilityHost other = (AccessibilityHost) o;
        return info == null ? other.info == null : info.equals(other.info);
    }

    @Override
    public int hashCode() {
        return info == null ? 0 : info.hashCode();
    }

    @Override
    public String toString() {
        return String.valueOf(info);
    }
}
