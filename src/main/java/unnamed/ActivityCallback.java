package unnamed;

import kotlin.Unit;

import com.oblarel.badge.MainActivity;

/**
 * One-argument callbacks of the main screen's home panel; kind picks what runs on the activity:
 * 0 shows a message (a string resource id) as a toast, 1 opens a policy page by its asset name
 * ("user_agreement" or "privacy_policy"), 2 opens a system settings screen (an intent action).
 */
public final class ActivityCallback implements OneArgCallback {
    public final MainActivity activity;
    public final byte kind;

    public ActivityCallback(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                activity.toast((Integer) value);
                break;
            case 1:
                if ("privacy_policy".equals(value)) {
                    activity.showPolicy(com.idixee.badge.R.string.device_privacy_policy, "privacy_policy");
                } else {
                    activity.showPolicy(com.idixee.badge.R.string.device_user_agreement, "user_agreement");
                }
                break;
            default:
                activity.openSettings((String) value);
                break;
        }
        return Unit.INSTANCE;
    }
}
