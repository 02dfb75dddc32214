package unnamed;

import android.view.View;
import android.widget.Button;

import com.idixee.badge.R;
import com.oblarel.badge.MainActivity;

/**
 * The agree button of the device screen's consent view: records the privacy consent
 * (is_privacy_agreed, written with commit so a failed write is seen) and opens the device screen;
 * the button stays off while that runs, and comes back with a toast when the consent could not be
 * stored.
 */
public final class ConsentAgreeListener implements View.OnClickListener {
    public final Button button;
    public final MainActivity activity;

    public ConsentAgreeListener(Button button, MainActivity activity) {
        this.button = button;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        button.setEnabled(false);
        boolean stored = activity.getSharedPreferences("app_privacy_settings", 0).edit().putBoolean("is_privacy_agreed", true).commit();
        if (!stored) {
            button.setEnabled(true);
            activity.toast(R.string.device_settings_unavailable);
            return;
        }
        activity.initialize();
    }
}
