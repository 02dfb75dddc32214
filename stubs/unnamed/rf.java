package unnamed;

import android.view.ActionMode;
import android.view.View;

/* Compose's Android text toolbar under its obfuscated name: its view (a) and the shown action mode (h). */
public class rf {
    public final View a;
    public ActionMode h;

    public rf(View view) {
        this.a = view;
    }
}
