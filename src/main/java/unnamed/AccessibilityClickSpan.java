/*
 * A text span that, when clicked, asks the host's node provider to perform the stored action.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityClickSpan extends ClickableSpan {
    public final int spanId;
    public final AccessibilityHost host;
    public final int action;

    public AccessibilityClickSpan(int spanId, AccessibilityHost host, int action) {
        this.spanId = spanId;
        this.host = host;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        // The span id goes into a Bundle under this fixed key, so the one action call carries
        // which span was clicked.
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        host.nodeProvider.performAction(this.action, bundle);
    }
}
