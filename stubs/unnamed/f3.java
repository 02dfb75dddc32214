package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/*
 * Stand-in for AndroidX AccessibilityNodeInfoCompat.AccessibilityActionCompat: a node's action;
 * a is the platform AccessibilityNodeInfo.AccessibilityAction it wraps.
 */
public final class f3 {
    public final Object a;

    public f3(AccessibilityNodeInfo.AccessibilityAction action) {
        this.a = action;
    }

    public f3(int actionId, CharSequence label) {
        this(new AccessibilityNodeInfo.AccessibilityAction(actionId, label));
    }

    public int getId() {
        return ((AccessibilityNodeInfo.AccessibilityAction) a).getId();
    }

    public CharSequence getLabel() {
        return ((AccessibilityNodeInfo.AccessibilityAction) a).getLabel();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof f3 && a.equals(((f3) o).a);
    }

    /**
     * A null wrapped action throws here, unlike AndroidX, whose hashCode gives 0 for it.
     */
    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
