package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import com.oblarel.badge.BadgeApp;

import java.io.Serializable;

/**
 * The constructor used fixes the variant; each variant reads the same generic fields as different
 * types.
 */
public final class AppLaunchFunction implements ValueCallback {
    public final byte variant;
    public final Object receiver;
    public final boolean enabled;
    public final Object first;
    public final Serializable second;
    public final String label;
    public final SuspendFunctionBase function;
    public final Object extra;

    @Override
    public final Object invoke(Object obj) {
        byte b = this.variant;
        Object obj2 = this.extra;
        SuspendFunctionBase suspendFunctionBase = this.function;
        String str = this.label;
        Serializable serializable = this.second;
        Object obj3 = this.first;
        boolean z = this.enabled;
        Object obj4 = this.receiver;
        // Variant 0 adds bottom-sheet semantics actions; every other variant builds a
        // ClientSession.
        switch (b) {
            case 0:
                PropertyScope defaultSemantics = (PropertyScope) obj;
                nr1 onScrollForward = (nr1) suspendFunctionBase;
                CoroutineScope coroutineScope = (CoroutineScope) obj2;
                String onScrollUpLabel = (String) obj3;
                String onScrollDownLabel = (String) serializable;
                ComposeViewHolder sheetState = (ComposeViewHolder) obj4;
                ComposeViewHolder.AnchorState anchoredDraggableState = sheetState.stateHolder;
                // When disabled, no actions are added at all.
                if (z) {
                    ClampingSupplier scrollForward = new ClampingSupplier(onScrollForward, (byte) 1);
                    defaultSemantics.set(PropertyKeys.dismiss, new NamedDelegate(str, scrollForward));
                    SheetValue currentValue = (SheetValue) anchoredDraggableState.state.getValue();
                    SheetValue partiallyExpanded = SheetValue.PartiallyExpanded;
                    // A partially expanded sheet offers only the action labelled onScrollUpLabel.
                    if (currentValue == partiallyExpanded) {
                        ScopedStateAction jb1 = new ScopedStateAction(sheetState, coroutineScope, sheetState, (byte) 19);
                        defaultSemantics.set(PropertyKeys.expand, new NamedDelegate(onScrollUpLabel, jb1));
                    } else if (sheetState.hasAnchor(partiallyExpanded)) {
                        ScopedAction scopedAction = new ScopedAction(sheetState, coroutineScope, (byte) 19);
                        defaultSemantics.set(PropertyKeys.collapse, new NamedDelegate(onScrollDownLabel, scopedAction));
                    }
                }
                return ha5.a;
            default:
                BadgeApp playbackTrackingKey = (BadgeApp) obj4;
                SessionConfig session = (SessionConfig) obj3;
                SyncOptions sync = (SyncOptions) serializable;
                SessionStateProvider sessionState = (SessionStateProvider) suspendFunctionBase;
                Context modelRepository = (Context) obj2;
                CameraUiCallback networkInterface = (CameraUiCallback) obj;
                // A null network link throws NullPointerException before anything is built.
                networkInterface.getClass();
                Brand deviceType = playbackTrackingKey.getDeviceType();
                CameraControl clientInfo = (CameraControl) playbackTrackingKey.lazyExtra.getValue();
                // WATCH only when both enabled and session.watchMode are true; otherwise PHONE.
                DeviceType networkType = z && session.watchMode ? DeviceType.WATCH : DeviceType.PHONE;
                String str2 = session.deviceName;
                return new CameraStreamController(playbackTrackingKey, deviceType, new TextSource(str, null, (byte) 1), clientInfo, networkType, str2, networkInterface, new DefaultFactory((byte) 29), sync, new ProviderAdapter(sessionState, (byte) 25), new ContextBinding(modelRepository, session, (byte) 0));
        }
    }

    public AppLaunchFunction(boolean z, ComposeViewHolder sheetState, String str, String str2, String str3, nr1 action, CoroutineScope coroutineScope) {
        this.variant = (byte) 0;
        this.enabled = z;
        this.receiver = sheetState;
        this.label = str;
        this.first = str2;
        this.second = str3;
        this.function = action;
        this.extra = coroutineScope;
    }

    public AppLaunchFunction(BadgeApp badgeApp, boolean z, SessionConfig session, SyncOptions sync, String str, SessionStateProvider sessionState, Context context) {
        this.variant = (byte) 1;
        this.receiver = badgeApp;
        this.enabled = z;
        this.first = session;
        this.second = sync;
        this.label = str;
        this.function = sessionState;
        this.extra = context;
    }
}
