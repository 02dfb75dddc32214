package unnamed;

import com.oblarel.badge.ui.media.MediaActivity;

import kotlin.Unit;

/**
 * The media screen's status-bar handlers (SwitchLambda kind 17 hands them to MediaStatusBar), by
 * kind: 1 enters the badge's media session again (the value: true forces a new entry even when the
 * request is the same, after a failure), after the screen's permission and connection checks;
 * 2 stops the running transfer whose operation id is the value (a stale id, of a task that has
 * already ended, stops nothing).
 */
public final class MediaActivityCallback implements ValueCallback {
    public final MediaActivity activity;
    public final byte kind;

    public MediaActivityCallback(MediaActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 1:
                activity.requestPermissionsIfNeeded(false, Boolean.TRUE.equals(value));
                return Unit.INSTANCE;
            case 2: {
                SessionController session = activity.getBadgeApp().ensureCameraSession();
                UploadState current = session.getCurrent();
                if (value instanceof Number && current.running && current.operationId == ((Number) value).longValue()) {
                    session.pauseTransfer();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("Unknown media status handler " + kind);
        }
    }
}
