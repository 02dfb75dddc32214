package androidx.compose.ui.viewinterop;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for Compose UI's ViewFactoryHolder (part of the Compose stand-in): the
 * AndroidViewHolder an AndroidView composable makes for the view its factory built.
 */
public class ViewFactoryHolder extends AndroidViewHolder {
    public ViewFactoryHolder(Context context, View view) {
        super(context, view);
    }

    public View getTypedView() {
        return a0;
    }
}
