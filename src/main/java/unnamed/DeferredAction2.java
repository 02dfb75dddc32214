/*
 * Bundles a target object, a boolean flag and a kind code into an Action whose invoke performs one
 * of five steps: styling a dialog window, conditionally running another action, completing a
 * pending deferred, asking the system to enable Bluetooth, or restarting a media entry job. The
 * kind code picks the branch and fixes how target is cast, so a target of the wrong type fails
 * with ClassCastException when invoked. Both constructors fill the same three fields and differ
 * only in argument order, and every branch returns Unit.
 */
package unnamed;

import kotlin.Result.Failure;
import kotlin.Unit;
import kotlinx.coroutines.CompletableDeferred;
import android.content.Intent;
import android.view.Window;

import com.oblarel.badge.MainActivity;
import com.oblarel.badge.ui.media.MediaActivity;
import com.idixee.badge.R;

public final class DeferredAction2 implements Action {

    public final Object target;

    public final boolean enabled;

    /**
     * Selects the branch in invoke: 0 to 3 pick the first four cases, and every other value,
     * including 4, falls to the media branch.
     */
    public final byte kind;

    public DeferredAction2(Object target, boolean enabled, byte kind) {
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                Window window = (Window) target;

                boolean enabled = this.enabled;
                // A null window is skipped; otherwise the window is repositioned and dimmed to 0.5
                // when enabled and 0.4 when not.
                if (window != null) {
                    window.setGravity(80);
                    window.setDimAmount(enabled ? 0.5F : 0.4F);
                }
                return Unit.INSTANCE;
            case 1:
                boolean enabled2 = this.enabled;
                Action action = (Action) target;

                if (enabled2) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                boolean enabled3 = this.enabled;
                CompletionOwner owner = (CompletionOwner) target;

                Unit unit = Unit.INSTANCE;
                if (enabled3) {
                    CompletableDeferred handle = owner.completionHandle();
                    // Nothing is completed when the owner has no handle, and a handle that is
                    // already complete ignores the extra Unit.
                    if (handle != null) {
                        CompletableDeferred window2 = (CompletableDeferred) handle;
                        window2.complete(unit);
                    }
                }
                return unit;
            case 3:
                MainActivity activity = (MainActivity) target;

                boolean enabled4 = this.enabled;
                Unit unit2 = Unit.INSTANCE;
                // The flag is stored before the launch. If launch throws, the failure captured in
                // result makes this branch clear the flag again and show a toast instead.
                activity.bluetoothRequested = enabled4;
                Object result;
                try {
                    activity.permissionLauncher.launch(
                            new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"));
                    result = unit2;
                } catch (Throwable e) {
                    result = new Failure(e);
                }
                if (ResultUtils.exceptionOrNull(result) != null) {
                    activity.bluetoothRequested = false;
                    activity.toast(R.string.device_settings_unavailable);
                }
                return unit2;
            default:
                MediaActivity activity2 = (MediaActivity) target;

                boolean enabled5 = this.enabled;
                // A finishing activity gets no new work.
                if (activity2.finishing) {
                    return Unit.INSTANCE;
                }
                SessionController sessionController = activity2.getBadgeApp().ensureCameraSession();
                String str = activity2.getMediaState().id;
                BadgeKind badgeKind = activity2.getMediaState().sourceType.badgeKind;
                // Fails with NullPointerException when the media id is null, before any session
                // state is read.
                str.getClass();

                String hostAddress = sessionController.host.currentAddress();
                Long l = sessionController.host.getState().connectionId;
                long timeSinceBoot = sessionController.host.getClock().now();
                // The key joins the media id, host address, connection id and clock reading with
                // colons. For example, id m1, address h, connection 7 and time 1200 give
                // "m1:h:7:1200". Because the clock reading is part of the key, calls made at
                // different readings never match lastRequest.
                String str2 = str + ":" + hostAddress + ":" + l + ":" + timeSinceBoot;

                // Only restart the job when forced or when the request key changed.
                if (enabled5 || !str2.equals(sessionController.lastRequest)) {
                    sessionController.lastRequest = str2;

                    // The generation is bumped before launch, so the new job carries a number
                    // newer than any earlier one; the previous activeJob is passed to it
                    // alongside.
                    long j = sessionController.generation + 1;
                    sessionController.generation = j;
                    sessionController.activeJob =
                            CoroutineScopes2.launch(
                                    sessionController.scope,
                                    null,
                                    null,
                                    new MediaEntryJob(
                                            sessionController.activeJob,
                                            sessionController,
                                            j,
                                            str,
                                            badgeKind,
                                            null),
                                    3);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Fills the same fields as the first constructor but takes the flag before the target.
     */
    public DeferredAction2(boolean z, Object obj, byte b) {
        this.kind = b;
        this.enabled = z;
        this.target = obj;
    }
}
