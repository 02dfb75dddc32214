/*
 * Ties an autofill tree to an AndroidComposeView, marking the view important for autofill and
 * keeping its AutofillId.
 */
package unnamed;

import android.view.autofill.AutofillId;

import androidx.compose.ui.platform.AndroidComposeView;

public final class AutofillNode implements xr {
    public final cs node;
    public final AndroidComposeView view;
    public final AutofillId autofillId;

    public AutofillNode(AndroidComposeView androidComposeView, cs autofillTree) {
        this.view = androidComposeView;
        this.node = autofillTree;
        // 1 is View.IMPORTANT_FOR_AUTOFILL_YES. It is set before the id is read, and a view that
        // returns no id fails construction.
        androidComposeView.setImportantForAutofill(1);
        AutofillId autofillId = androidComposeView.getAutofillId();
        if (autofillId == null) {
            throw IllegalStateFactory.create("Required value was null.");
        }
        this.autofillId = autofillId;
    }
}
