package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.oblarel.badge.MainActivity;

/**
 * One-argument callbacks of the main screen's home panel; kind picks what runs on the activity:
 * 0 shows a message (a string resource id) as a toast, 1 opens a policy page by its asset name
 * ("user_agreement" or "privacy_policy"), 2 opens a system settings screen (an intent action),
 * 22 hears how the device details' clear of the badge in argument (a DetailState) ended
 * (ClearDataTask): the page is drawn again, and a failed clear of the badge shown is told.
 */
public final class ActivityCallback implements OneArgCallback {
    public final MainActivity activity;
    public final Object argument;
    public final byte kind;

    public ActivityCallback(MainActivity activity, byte kind) {
        this(activity, null, kind);
    }

    public ActivityCallback(MainActivity activity, Object argument, byte kind) {
        this.activity = activity;
        this.argument = argument;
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
            case 22:
                // Nothing happens unless the activity is started. The UI refreshes on both success
                // and failure, but the failure toast appears only when the failed address is the
                // one currently shown.
                if (activity.started) {
                    activity.refreshUi();
                    if (!(Boolean) value && Intrinsics.areEqual(activity.detailAddress, ((DetailState) argument).address)) {
                        activity.toast(com.idixee.badge.R.string.device_detail_clear_failed);
                    }
                }
                break;
            default:
                activity.openSettings((String) value);
                break;
        }
        return Unit.INSTANCE;
    }
}
