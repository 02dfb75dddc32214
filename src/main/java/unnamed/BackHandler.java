package unnamed;

import com.oblarel.badge.MainActivity;

/**
 * The back press of the device screen (variant 2, MainActivity): it closes an open device detail
 * page, else steps back out of the binding screen (resetBinding: from a chosen target back to the
 * list, from the list out of binding). With neither open, the activity's own back runs.
 */
public final class BackHandler extends BackCallback {
    public final Object target;
    public final byte variant;

    public BackHandler(Object target, boolean enabled, byte variant) {
        super(enabled);
        this.target = target;
        this.variant = variant;
    }

    @Override
    public boolean isEnabled() {
        if (variant == 2) {
            MainActivity activity = (MainActivity) target;
            return enabled || activity.detailAddress != null || activity.bindingOpen;
        }
        return enabled;
    }

    @Override
    public void handleOnBackPressed() {
        if (variant != 2) {
            return;
        }
        MainActivity activity = (MainActivity) target;
        if (activity.detailAddress != null) {
            activity.detailAddress = null;
            activity.detailState.setValue(null);
            activity.refreshUi();
        } else if (activity.bindingOpen) {
            activity.resetBinding();
        } else {
            activity.finish();
        }
    }
}
