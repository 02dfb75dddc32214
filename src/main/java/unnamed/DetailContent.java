package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import com.idixee.badge.R;
import com.oblarel.badge.MainActivity;

/**
 * The device detail page (MainActivity.RenderDetail), the row content the firmware update row
 * composes with whether an update result exists and its check action: the badge's name, MAC
 * address, firmware version (a button that checks for an update while the badge is connected, and
 * offers a release a check found) and
 * status; connect while it may be connected; unbind (after the user confirms) or a cleanup retry;
 * and close, which goes back to the device page. Unbinding leaves the page to refreshUi, which
 * closes it once the badge is neither saved nor cleaning up.
 */
public final class DetailContent implements Function4<Object, Object, Object, Object, Object> {
    public final DetailState detail;
    public final MainActivity activity;
    public final boolean expanded;
    public final byte tag;

    public DetailContent(DetailState detail, MainActivity activity, boolean expanded, byte tag) {
        this.detail = detail;
        this.activity = activity;
        this.expanded = expanded;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object hasResult, Object onCheck, Object composerArg, Object changed) {
        BindingScreen.page((c, flags) -> rows(hasResult, onCheck, (Composer) c), (Composer) composerArg);
        return Unit.INSTANCE;
    }

    /** The page's rows, one under the other. */
    private Object rows(Object hasResult, Object onCheck, Composer composer) {
        DetailState detail = this.detail;
        MainActivity activity = this.activity;
        String address = detail.address;
        BindingScreen.text(StringResources.stringResource(R.string.device_detail_title, composer), composer);
        BindingScreen.text(detail.name != null ? detail.name : StringResources.stringResource(R.string.device_detail_default_name, composer),
                composer);
        BindingScreen.text(StringResources.stringResource(R.string.device_detail_mac, composer) + ": " + address, composer);
        String firmware = detail.firmware != null ? detail.firmware
                : StringResources.stringResource(detail.syncing ? R.string.device_detail_version_reading : R.string.device_unknown, composer);
        String firmwareLine = StringResources.stringResource(R.string.device_detail_firmware, composer) + ": " + firmware;
        // A newer release that a check found is named on the row, whose check then offers it.
        if (Boolean.TRUE.equals(hasResult)) {
            firmwareLine += " (" + StringResources.stringResource(R.string.mine_new_version_found, composer) + ")";
        }
        composer.startReplaceGroup(0x6c1);
        if (detail.canDisconnect && onCheck instanceof Action) {
            // SwitchLambda2 kind 14: the check runs only while this page is still the one shown.
            BindingScreen.button(firmwareLine, new SwitchLambda2(activity, detail, onCheck, (byte) 14), !detail.syncing, composer);
        } else {
            BindingScreen.text(firmwareLine, composer);
        }
        composer.endReplaceGroup(false);
        BindingScreen.text(StringResources.stringResource(detail.statusResId, composer), composer);
        composer.startReplaceGroup(0x6c2);
        if (detail.canConnect) {
            BindingScreen.button(StringResources.stringResource(R.string.device_connect, composer), new TaskRunnable(activity, detail, (byte) 1), true,
                    composer);
        }
        composer.endReplaceGroup(false);
        composer.startReplaceGroup(0x6c3);
        if (detail.retryCleanup) {
            BindingScreen.button(StringResources.stringResource(R.string.device_retry_cleanup, composer), () -> unbind(false), true, composer);
        } else {
            BindingScreen.button(StringResources.stringResource(R.string.device_detail_unbind, composer), () -> unbind(true), detail.canRemove,
                    composer);
        }
        composer.endReplaceGroup(false);
        BindingScreen.button(StringResources.stringResource(R.string.device_close, composer), () -> {
            activity.detailAddress = null;
            activity.detailState.setValue(null);
            activity.refreshUi();
            return Unit.INSTANCE;
        }, true, composer);
        return Unit.INSTANCE;
    }

    /** Unbinds the page's badge, asking first when ask is set. */
    public Object unbind(boolean ask) {
        MainActivity activity = this.activity;
        String address = detail.address;
        Action unbind = () -> {
            AppRepository repository = activity.viewModel;
            if (repository != null) {
                repository.unbind(address);
            }
            // The page stays while the unbinding cleans up (it shows that state), and closes once
            // the badge is neither saved nor cleaning up.
            activity.refreshUi();
            return Unit.INSTANCE;
        };
        if (ask) {
            activity.confirm(R.string.device_detail_unbind_prompt, unbind);
        } else {
            unbind.invoke();
        }
        return Unit.INSTANCE;
    }
}
