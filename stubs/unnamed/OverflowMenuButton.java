package unnamed;

import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for AppCompat's ActionMenuPresenter.OverflowMenuButton: the "more" button of an action
 * menu; a click opens its presenter's overflow menu.
 */
public class OverflowMenuButton extends ImageView {
    public final OverflowPresenter presenter;

    public OverflowMenuButton(Context context, OverflowPresenter presenter) {
        super(context);
        this.presenter = presenter;
        setClickable(true);
        setFocusable(true);
        setContentDescription("More options");
    }

    @Override
    public boolean performClick() {
        if (super.performClick()) {
            return true;
        }
        playSoundEffect(android.view.SoundEffectConstants.CLICK);
        presenter.openOverflow();
        return true;
    }
}
