/*
 * Adapts the platform accessibility node provider to a NodeHost. Each call is forwarded to the
 * host, with node infos wrapped in an AccessibilityHost on the way in and unwrapped on the way
 * out. When the host returns no node, null goes back to the platform.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

public final class NodeProviderAdapter extends AccessibilityNodeProvider {
    public final NodeHost host;

    public NodeProviderAdapter(NodeHost host) {
        this.host = host;
    }

    @Override
    public void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info,
                                                    String extraDataKey, Bundle arguments) {
        // The platform's info is wrapped before it is handed to the host, which works on the
        // wrapper rather than on the raw info.
        AccessibilityHost node = new AccessibilityHost(info);
        host.addExtraData(virtualViewId, node, extraDataKey, arguments);
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        AccessibilityHost node = host.getNodeInfo(virtualViewId);
        return node == null ? null : node.info;
    }

    @Override
    public List findAccessibilityNodeInfosByText(String text, int virtualViewId) {
        // Text search returns null instead of a list on every call.
        return null;
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focusType) {
        AccessibilityHost node = host.findFocusNode(focusType);
        return node == null ? null : node.info;
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return host.performNodeAction(virtualViewId, action, arguments);
    }
}
