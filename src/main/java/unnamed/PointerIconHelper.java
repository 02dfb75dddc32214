package unnamed;

import android.content.Context;
import android.view.PointerIcon;
import android.view.View;

public final class PointerIconHelper {
    public static final PointerIconHelper INSTANCE = new PointerIconHelper();

    /**
     * Types other than StyleIcon fall back to the default icon.
     */
    public void setPointerIcon(View view, PointerIconType iconType) {
        PointerIcon icon;
        Context context = view.getContext();
        if (iconType instanceof StyleIcon) {
            icon = PointerIcon.getSystemIcon(context, ((StyleIcon) iconType).type);
        } else {
            icon = PointerIcon.getSystemIcon(context, PointerIcon.TYPE_DEFAULT);
        }
        // The icon is set only when it differs from the current one.
        if (!ObjectUtils.equals(view.getPointerIcon(), icon)) {
            view.setPointerIcon(icon);
        }
    }
}
