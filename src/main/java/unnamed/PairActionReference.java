package unnamed;

import kotlin.Unit;

import com.oblarel.badge.MainActivity;

/**
 * References to main-screen methods taking two arguments; $case picks the method. 5 is
 * startFirmwareFromHome(target, release): the home screen's firmware card starts the update of
 * the connected badge (target, a DeviceInfo) to the offered release (a FirmwareResult) once the
 * badge is connected; ensureConnected shows the prompt or toast otherwise.
 */
public final class PairActionReference extends ComposeFunction implements TwoArgCallback {
    public final byte $case;

    public PairActionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte caseId) {
        super(arity, receiver, owner, name, signature, flags);
        this.$case = caseId;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.$case) {
            case 5: {
                MainActivity activity = (MainActivity) this.receiver;
                AppRepository repository = activity.viewModel;
                if (repository != null && activity.ensureConnected(false)) {
                    UpdateDownloader downloader = (UpdateDownloader) activity.getBadgeApp().updateDownloader.getValue();
                    downloader.start(repository, (DeviceInfo) first, (FirmwareResult) second);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("No two-argument reference " + this.$case);
        }
    }
}
