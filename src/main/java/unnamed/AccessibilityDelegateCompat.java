/*
 * Adapts a platform View.AccessibilityDelegate to this compat API: each callback is forwarded to
 * the wrapped delegate. Node info arrives as an AccessibilityHost and is unwrapped to its info
 * before forwarding, and a non-null platform provider is returned wrapped in a NodeHost.
 * performAccessibilityAction adds one case of its own: when the delegate declines the
 * clickable-span action, it clicks the span itself if that span is still in the view's current
 * text. Each instance also builds its own bridge object at construction.
 */
package unnamed;

import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import com.idixee.badge.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

// Forwards accessibility callbacks to a platform delegate.
public class AccessibilityDelegateCompat {

    /**
     * Shared delegate used by the no-argument constructor, so all such instances forward to this
     * one object.
     */
    public static final View.AccessibilityDelegate DEFAULT_DELEGATE = new View.AccessibilityDelegate();
    public final View.AccessibilityDelegate delegate;
    public final s2 bridge;

    public AccessibilityDelegateCompat() {
        this(DEFAULT_DELEGATE);
    }

    public AccessibilityDelegateCompat(View.AccessibilityDelegate delegate) {
        this.delegate = delegate;
        // The bridge is built once per instance from this object, after delegate is set.
        this.bridge = new s2(this);
    }

    public boolean dispatchPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        return this.delegate.dispatchPopulateAccessibilityEvent(view, accessibilityEvent);
    }

    public NodeHost getAccessibilityNodeProvider(View view) {
        AccessibilityNodeProvider accessibilityNodeProvider = this.delegate.getAccessibilityNodeProvider(view);
        if (accessibilityNodeProvider != null) {
            // Only a non-null provider is wrapped, so callers must handle the null returned when
            // the delegate supplies none.
            return new NodeHost(accessibilityNodeProvider);
        }
        return null;
    }

    public void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        this.delegate.onInitializeAccessibilityEvent(view, accessibilityEvent);
    }

    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityHost accessibilityHost) {
        this.delegate.onInitializeAccessibilityNodeInfo(view, accessibilityHost.info);
    }

    public void onPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        this.delegate.onPopulateAccessibilityEvent(view, accessibilityEvent);
    }

    public boolean onRequestSendAccessibilityEvent(ViewGroup viewGroup, View view, AccessibilityEvent accessibilityEvent) {
        return this.delegate.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent);
    }

    public boolean performAccessibilityAction(View view, int actionId, Bundle arguments) {
        // Reads the action list stored on the view's tag; a missing tag is treated as an empty
        // list.
        List actions = (List) view.getTag(R.id.tag_accessibility_actions);
        if (actions == null) {
            actions = Collections.EMPTY_LIST;
        }
        for (int i2 = 0; i2 < actions.size(); i2++) {
            if (((AccessibilityNodeInfo.AccessibilityAction) ((f3) actions.get(i2)).a).getId() == actionId) {
                break;
            }
        }
        // The delegate gets the first chance, and its true result is returned as is.
        boolean performAccessibilityAction = this.delegate.performAccessibilityAction(view, actionId, arguments);
        // Falls through only for the clickable-span action with arguments present and the delegate
        // having returned false.
        if (performAccessibilityAction || actionId != R.id.accessibility_action_clickable_span || arguments == null) {
            return performAccessibilityAction;
        }
        // Clicks the span only if it is still part of the view's current text.
        int i3 = arguments.getInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", -1);
        // A missing span ID in the arguments gives -1. A view with no span tag, an ID with no
        // entry, or a span already collected through its weak reference all return false.
        SparseArray spanArray = (SparseArray) view.getTag(R.id.tag_accessibility_clickable_spans);
        if (spanArray == null) {
            return false;
        }
        Reference weakReference = (WeakReference) spanArray.get(i3);
        if (weakReference == null) {
            return false;
        }
        ClickableSpan clickableSpan = (ClickableSpan) weakReference.get();
        if (clickableSpan == null) {
            return false;
        }
        // Reads the text from a fresh node info of the view. If that text is not Spanned, spans
        // stays null, the loop is skipped and false is returned.
        CharSequence text = view.createAccessibilityNodeInfo().getText();
        ClickableSpan[] spans = null;
        if (text instanceof Spanned) {
            spans = ((Spanned) text).getSpans(0, text.length(), ClickableSpan.class);
        }
        for (int i4 = 0; spans != null && i4 < spans.length; i4++) {
            // Matches with equals against every ClickableSpan in the whole text, so a span removed
            // from the text since it was recorded is not clicked.
            if (clickableSpan.equals(spans[i4])) {
                clickableSpan.onClick(view);
                return true;
            }
        }
        return false;
    }

    public void sendAccessibilityEvent(View view, int i) {
        this.delegate.sendAccessibilityEvent(view, i);
    }

    public void sendAccessibilityEventUnchecked(View view, AccessibilityEvent accessibilityEvent) {
        this.delegate.sendAccessibilityEventUnchecked(view, accessibilityEvent);
    }
}
