/*
 * Handles a camera request on behalf of its owning notifier, with kind choosing the path. Kind 0
 * expires the notifier's pending entry, but only if that entry was made for an equal request. Any
 * other kind builds a fresh entry with a unique URI and stores it as the pending one. It then arms
 * a 60-second expiry and either launches an activity, backed by a 4-second timeout task, or posts
 * a notification when no usable activity exists and overlays are not allowed.
 */
package unnamed;

import android.app.Activity;
import android.content.ContextWrapper;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;

import com.oblarel.badge.BadgeApp;

import java.util.Objects;
import java.util.UUID;

public final class CameraEntryHandler implements pr1 {
    public final byte kind;
    public final CameraEntryNotifier owner;

    public CameraEntryHandler(CameraEntryNotifier owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0: {
                CameraRequest request = (CameraRequest) p1;
                // getClass serves as a null check: a null request throws here.
                request.getClass();
                CameraEntry pending = owner.pendingEntry;
                if (pending != null) {
                    CameraEntry entry = null;
                    // Only an entry created for an equal request is expired; an entry for a
                    // different request stays pending.
                    if (pending.request.equals(request)) {
                        entry = pending;
                    }
                    if (entry != null) {
                        owner.dismiss(entry, CameraLaunchState.EXPIRED);
                    }
                }
                return ha5.a;
            }
            default: {
                np4 state = owner.state;
                BadgeApp app = owner.app;
                ContextWrapper context = app;
                CameraRequest request = (CameraRequest) p1;
                request.getClass();

                // Below API 29 the launch is refused: the controller's active request is cleared
                // only if it matches this one, and the state reports UNSUPPORTED_SYSTEM.
                if (Build.VERSION.SDK_INT < 29) {
                    CameraController2 cameraController = app.getCameraController();
                    if (p82.i(cameraController.activeRequest, request)) {
                        cameraController.activeRequest = null;
                    }
                    state.k(null, CameraLaunchState.UNSUPPORTED_SYSTEM);
                } else {
                    Handler handler = owner.handler;
                    CameraEntry pending = owner.pendingEntry;
                    // The earlier pending entry is dismissed to IDLE before the field is
                    // overwritten, so it is not left pending without being dismissed.
                    if (pending != null) {
                        owner.dismiss(pending, CameraLaunchState.IDLE);
                    }
                    // The random UUID path makes each entry's URI distinct, even for repeated
                    // identical requests.
                    CameraEntry entry = new CameraEntry(request,
                            Objects.requireNonNull(new Uri.Builder().scheme("badge-camera-entry")
                            .authority(context.getPackageName()).appendPath(UUID.randomUUID().toString()).build()));

                    owner.pendingEntry = entry;
                    // If isCurrent rejects the new entry, it is expired at once and no timers are
                    // posted.
                    if (!owner.isCurrent(entry)) {
                        owner.dismiss(entry, CameraLaunchState.EXPIRED);
                    } else {
                        ExpiryTask expiryTask = new ExpiryTask(owner, entry, (byte) 0);
                        // Expiry task kind 0 runs after 60000 ms and is kept in expiryTimeout.
                        handler.postDelayed(expiryTask, 60000L);
                        owner.expiryTimeout = expiryTask;

                        Activity activity = (Activity) owner.resumedActivity.get();
                        // A finishing or destroyed activity is treated as absent.
                        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                            activity = null;
                        }

                        // With no live activity and no overlay permission, the entry is shown
                        // through a notification instead of a direct launch.
                        if (activity == null && !Settings.canDrawOverlays(context)) {
                            owner.postEntryNotification(entry);
                        } else {
                            state.k(null, CameraLaunchState.STARTING);
                            ExpiryTask timeoutTask = new ExpiryTask(owner, entry, (byte) 1);
                            handler.postDelayed(timeoutTask, 4000L);
                            owner.tapTimeout = timeoutTask;

                            // The launch starts from the activity when there is one, otherwise
                            // from the application context.
                            ContextWrapper launcher = activity != null ? activity : context;

                            try {
                                launcher.startActivity(owner.createLaunchIntent(entry));
                            } catch (Exception e) {
                                owner.postEntryNotification(entry);
                            }
                        }
                    }
                }
                return ha5.a;
            }
        }
    }
}
