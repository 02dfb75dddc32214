package unnamed;

import android.content.Context;
import android.os.Vibrator;

/**
 * Stand-in for the camera-scan library's result feedback (its beep-and-vibrate manager): a short
 * vibration when a frame yields a code, when vibration is on. close() stops any vibration and
 * makes later calls do nothing.
 */
public final class ScanFeedback implements java.io.Closeable {
    private Vibrator vibrator;
    public boolean vibrate = true;

    public ScanFeedback(Context context) {
        this.vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    /** Called when a frame yielded a code. */
    public synchronized void onResult() {
        Vibrator v = this.vibrator;
        if (vibrate && v != null && v.hasVibrator()) {
            v.vibrate(200L);
        }
    }

    @Override
    public synchronized void close() {
        Vibrator v = this.vibrator;
        this.vibrator = null;
        if (v != null) {
            v.cancel();
        }
    }
}
