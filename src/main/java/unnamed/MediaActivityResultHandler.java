/*
 * Activity-result callback for MediaActivity whose kind picks the result shape: kind 0 takes a
 * list of picked URIs, kind 1 a permission-to-granted map, and any other kind an ActivityResult.
 * In every branch clearPickerPending runs. In kinds 0 and 1, canLaunchPicker is read before that
 * call.
 */
package unnamed;

import com.oblarel.badge.ui.media.MediaActivity;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class MediaActivityResultHandler implements ActivityResultCallback {
  public final byte kind;
  public final MediaActivity activity;

  public MediaActivityResultHandler(MediaActivity activity, byte kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final void onResult(Object result) {
    byte b = this.kind;
    MediaActivity activity = this.activity;
    switch (b) {
      case 0:
        List uris = (List) result;
        int i = MediaActivity.DEFAULT_FLAGS;
        uris.getClass();
        boolean canLaunchPicker = activity.canLaunchPicker();
        // The media state's start time is reset before the pending flag is cleared.
        activity.getMediaState().startTimeMillis = 0L;
        activity.clearPickerPending();
        if (canLaunchPicker) {
          // URIs are imported only if the picker could launch when the result arrived.
          activity.importUris(uris);
        }
        break;
      case 1:
        Map result2 = (Map) result;
        int i2 = MediaActivity.DEFAULT_FLAGS;
        result2.getClass();
        boolean canLaunchPicker2 = activity.canLaunchPicker();
        activity.clearPickerPending();
        Action callback = activity.pendingCallback;
        // The pending callback is taken and cleared up front, so it runs at most once and is
        // dropped when it does not run.
        activity.pendingCallback = null;
        if (ObjectUtils.areEqual(
                result2.get("android.permission.BLUETOOTH_CONNECT"), Boolean.TRUE)) {
          AppRepository syncController =
              activity.getBadgeApp().getSyncController();
          if (syncController != null) {
            syncController.ensureStarted();
            syncController.handler.post(
                syncController::refresh);
          }
        }
        if (canLaunchPicker2) {
          Iterable values = result2.values();
          Iterator it = values.iterator();
          // The callback runs only when every value is true; the first false exits without running
          // it. An empty map runs it, and {CAMERA=true, MIC=false} does not.
          loop0:
          while (true) {
            if (it.hasNext()) {
              if (!((Boolean) it.next()).booleanValue()) {
                break;
              }
            } else {
              if (callback != null) {
                callback.invoke();
              }
              break loop0;
            }
          }
        }
        break;
      default:
        ActivityResult result3 = (ActivityResult) result;
        int i3 = MediaActivity.DEFAULT_FLAGS;
        // Fails with NullPointerException on a null result before the pending flag is cleared.
        result3.getClass();
        activity.clearPickerPending();
        break;
    }
  }
}
