package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

/*
 * Stand-in for AndroidX AccessibilityNodeProviderCompat: the virtual view tree of a view, as
 * compat nodes. A subclass answers for its own virtual views and its platform provider is a
 * NodeProviderAdapter that hands each call on to it; made from a platform provider, it hands
 * each call on to that provider.
 */
public class NodeHost {
    public final AccessibilityNodeProvider provider;
    private final boolean wrapsPlatform;

    public NodeHost() {
        this.provider = new NodeProviderAdapter(this);
        this.wrapsPlatform = false;
    }

    public NodeHost(AccessibilityNodeProvider provider) {
        this.provider = provider;
        this.wrapsPlatform = true;
    }

    public AccessibilityNodeProvider getProvider() {
        return provider;
    }

    /* The node of a virtual view, or null when there is none. */
    public AccessibilityHost getNodeInfo(int virtualViewId) {
        if (!wrapsPlatform) {
            return null;
        }
        AccessibilityNodeInfo info = provider.createAccessibilityNodeInfo(virtualViewId);
        return info == null ? null : new AccessibilityHost(info);
    }

    /* The node holding the given kind of focus, or null. */
    public AccessibilityHost findFocusNode(int focusType) {
        if (!wrapsPlatform) {
            return null;
        }
        AccessibilityNodeInfo info = provider.findFocus(focusType);
        return info == null ? null : new AccessibilityHost(info);
    }

    public boolean performNodeAction(int virtualViewId, int action, Bundle arguments) {
        return wrapsPlatform && provider.performAction(virtualViewId, action, arguments);
    }

    public void addExtraData(int virtualViewId, AccessibilityHost node, String extraDataKey, Bundle arguments) {
        if (wrapsPlatform) {
            provider.addExtraDataToAccessibilityNodeInfo(virtualViewId, node.info, extraDataKey, arguments);
        }
    }
}
