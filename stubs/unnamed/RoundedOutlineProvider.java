package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Stand-in for the view outline providers Compose UI sets on its views, by kind: kind 1 is the
 * dialog layout's (a rectangle of the view's size with alpha 0, so the window casts no shadow of
 * its own while the content's elevation shows); any other kind outlines the view's background.
 */
public final class RoundedOutlineProvider extends ViewOutlineProvider {
    public final byte kind;

    public RoundedOutlineProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        if (kind == 1) {
            outline.setRect(0, 0, view.getWidth(), view.getHeight());
            outline.setAlpha(0.0f);
        } else {
            ViewOutlineProvider.BACKGROUND.getOutline(view, outline);
        }
    }
}
