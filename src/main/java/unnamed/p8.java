/*
 * Tells the autofill manager from W.P() which node was left and which was entered for an
 * AndroidComposeView. The constructor marks the view important for autofill and requires it to
 * have an AutofillId. In a, a previous node whose config passes q85.M gets notifyViewExited with
 * its virtual id. A next node that passes q85.M gets notifyViewEntered with bounds read from the
 * h34 store. Either side may be null and is then skipped.
 */
package unnamed;

import android.graphics.Rect;
import android.view.autofill.AutofillId;

import androidx.compose.ui.platform.AndroidComposeView;

public final class p8 extends bs implements ln1 {
    public boolean e0;
    public final wq3 W;
    public final lf4 X;
    public final AndroidComposeView Y;
    public final h34 Z;
    public final String a0;
    public final Rect b0;
    public final AutofillId c0;
    public final qb3 d0;

    public p8(wq3 manager, lf4 owner, AndroidComposeView view, h34 rects, String name) {
        this.W = manager;
        this.X = owner;
        this.Y = view;
        this.Z = rects;
        this.a0 = name;
        this.b0 = new Rect();
        view.setImportantForAutofill(1);
        AutofillId autofillId = view.getAutofillId();
        // The id is taken once here; a view without one makes construction throw the exception
        // from g20.c.
        if (autofillId == null) {
            throw g20.c("Required value was null.");
        }
        this.c0 = autofillId;
        this.d0 = new qb3();
    }

    @Override
    public final void a(go1 previous, go1 next) {
        AndroidComposeView view = this.Y;
        wq3 manager = this.W;
        if (previous != null) {
            zc2 node = ap2.O(previous);
            if (node != null) {
                df4 config = node.x();
                if (config != null && q85.M(config)) {
                    int virtualId = node.X;
                    manager.P().notifyViewExited(view, virtualId);
                }
            }
        }
        if (next != null) {
            zc2 node = ap2.O(next);
            if (node != null) {
                df4 config = node.x();
                if (config != null && q85.M(config)) {
                    int virtualId = node.X;
                    h34 rects = this.Z;
                    zc2 tracked = (zc2) rects.a.b(virtualId);
                    // Nodes missing from the store, or whose c0 is -4, get no enter event.
                    if (tracked != null && tracked.c0 != -4) {
                        kd bounds = rects.c;
                        int offset = rects.c(tracked);
                        // The store keeps two longs per node, at offset and offset + 1. For
                        // example, a topLeft of 0x0000000A00000014 gives x = 10 and y = 20.
                        long[] values = (long[]) bounds.Y;
                        long topLeft = values[offset];
                        long bottomRight = values[offset + 1];
                        // each long packs x in the high half and y in the low half
                        Rect rect = new Rect((int) (topLeft >> 32), (int) topLeft, (int) (bottomRight >> 32), (int) bottomRight);
                        manager.P().notifyViewEntered(view, virtualId, rect);
                    }
                }
            }
        }
    }
}
