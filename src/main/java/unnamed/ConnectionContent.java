package unnamed;

import com.idixee.badge.R;
import com.oblarel.badge.ui.media.MediaActivity;

import kotlin.Unit;

/**
 * The media screen's connection banner (ContentLambda3 kind 3): on the screens that need the
 * badge's media channel (shouldShow) it tells when the channel's last close was a failure or a
 * disconnect, with a button that opens the channel again, in one row at the screen's top end,
 * each in the middle of the row's height.
 */
public final class ConnectionContent implements TwoArgCallback {
    public final boolean lost;
    public final boolean shouldShow;
    public final MediaActivity activity;
    public final SessionController session;
    public final DeviceKind device;
    public final StateHolder3 channelState;

    public ConnectionContent(boolean lost, boolean shouldShow, MediaActivity activity, SessionController session, DeviceKind device,
            StateHolder3 channelState) {
        this.lost = lost;
        this.shouldShow = shouldShow;
        this.activity = activity;
        this.session = session;
        this.device = device;
        this.channelState = channelState;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (shouldShow && lost) {
            composer.startReplaceGroup(0x9f7);
            // SwitchLambda2 kind 16: reconnects (through the permission check) while this screen holds the media.
            Action reconnect = new SwitchLambda2(activity, session, device, (byte) 16);
            // One row at the screen's top end, beside the Close button at its start.
            ComposeModifier corner = PaddingModifiers.padding(BoxScopeHolder.INSTANCE.align(EmptyModifier.INSTANCE, new BiasAlignment(1f, -1f)), 16.0F);
            EmittedNode row = composer.emitContainer(0x9f9, LayoutKind.ROW, corner, (TwoArgCallback) (c, ch) -> {
                HomeScreen.text(StringResources.stringResource(R.string.device_idle, (Composer) c), (Composer) c);
                HomeScreen.button(StringResources.stringResource(R.string.device_connect, (Composer) c), reconnect, true, (Composer) c);
                return Unit.INSTANCE;
            });
            row.alignment = LayoutNodeDefaults.centerVertically;
            composer.endReplaceGroup(false);
        } else {
            composer.startReplaceGroup(0x9f8);
            composer.endReplaceGroup(false);
        }
        return Unit.INSTANCE;
    }
}
