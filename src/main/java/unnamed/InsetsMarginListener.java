/*
 * Repositions a button and a text view each time window insets are applied, keeping both 16 dp
 * clear of the system insets. The button's top margin and end margin are set, and the text's
 * start, end and bottom margins are set with no top margin. The same insets object is returned.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

public final class InsetsMarginListener implements InsetsListener {
    public final ImageButton button;
    public final FrameLayout.LayoutParams buttonParams;
    public final TextView textView;
    public final FrameLayout.LayoutParams textParams;

    public final VideoPreview dimens;

    public InsetsMarginListener(ImageButton button, FrameLayout.LayoutParams buttonParams, TextView textView, FrameLayout.LayoutParams textParams, VideoPreview dimens) {
        this.button = button;
        this.buttonParams = buttonParams;
        this.textView = textView;
        this.textParams = textParams;
        this.dimens = dimens;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        v.getClass();
        PaddingInsets systemInsets = insets.impl.getInsets(647);
        systemInsets.getClass();

        int rightInset = systemInsets.right;
        int leftInset = systemInsets.left;
        int topSystemInset = systemInsets.top;
        int marginPx = dimens.dpToPx(16) + topSystemInset;
        buttonParams.topMargin = marginPx;

        // In right-to-left layout (direction 1) the end side is the left, so the left inset is
        // used; for example, if dpToPx(16) is 32 and the left inset is 24, the end margin is 56.
        int endSystemInset = v.getLayoutDirection() == 1 ? leftInset : rightInset;
        buttonParams.setMarginEnd(dimens.dpToPx(16) + endSystemInset);
        button.setLayoutParams(buttonParams);

        // The text margins use the raw left and right insets instead of start and end, so they do
        // not swap in right-to-left layouts.
        int startMarginPx = dimens.dpToPx(16) + leftInset;
        int endMarginPx = dimens.dpToPx(16) + rightInset;

        int bottomSystemInset = systemInsets.bottom;
        int bottomMarginPx = dimens.dpToPx(16) + bottomSystemInset;
        ViewGroup.MarginLayoutParams marginParams = textParams;
        marginParams.setMargins(startMarginPx, 0, endMarginPx, bottomMarginPx);
        textView.setLayoutParams(marginParams);

        return insets;
    }
}
