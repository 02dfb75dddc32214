/*
 * Thin static wrappers around Android framework calls: audio attribute and track options, view and
 * window drawing flags, video thumbnails, blend colour filters and starting a foreground service.
 * Each wrapper forwards its arguments to a single framework method. createVideoThumbnail passes
 * any Throwable out unchanged through rethrow.
 */
package unnamed;

import android.app.Notification;
import android.graphics.Bitmap;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.media.AudioAttributes;
import android.media.AudioTrack;
import android.media.ThumbnailUtils;
import android.util.Size;
import android.view.View;
import android.view.Window;

import java.io.File;

public abstract class MediaUtils {
    public static void allowCaptureByAll(AudioAttributes.Builder builder) {
        builder.setAllowedCapturePolicy(1);
    }

    public static void disableForceDark(View view) {
        view.setForceDarkAllowed(false);
    }

    public static void disableNavigationBarContrast(Window window) {
        window.setNavigationBarContrastEnforced(false);
    }

    public static void disableStatusBarContrast(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    public static void noOp() {
    }

    public static Bitmap createVideoThumbnail(File file, Size size) {
        Bitmap bitmap;
        try {
            // Null means no cancellation signal. This overload declares IOException, and rethrow
            // lets it pass without a throws clause.
            bitmap = ThumbnailUtils.createVideoThumbnail(file, size, null);
            return bitmap;
        } catch (Throwable th) {
            // rethrow throws before it returns, so this throw is never reached; it only gives the
            // catch block an ending that Java accepts.
            throw rethrow(th);
        }
    }

    public static BlendModeColorFilter createBlendFilter(int i, BlendMode blendMode) {
        return new BlendModeColorFilter(i, blendMode);
    }

    public static void setHapticChannelsMuted(AudioAttributes.Builder builder) {
        builder.setHapticChannelsMuted(true);
    }

    public static void setOffloadedPlayback(AudioTrack.Builder builder, boolean z) {
        builder.setOffloadedPlayback(z);
    }

    public static void startForegroundCompat(BadgeNotificationService badgeNotificationService, int notificationId, Notification notification) {
        // Uses the three-argument startForeground, which also takes a service-type mask, here 16.
        badgeNotificationService.startForeground(notificationId, notification, 16);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original exception leaves
        // unchanged, whether checked or not.
        throw (T) thrown;
    }
}
