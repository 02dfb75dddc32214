/*
 * Builds display-related state for one context: configuration flags, display options, a rotation
 * handler, a frame holder and a handler bound to a looper. Every instance shares the static
 * rotation list of 0, 90, 180 and 270 degrees through rotationValuesCopy.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Looper;

public final class DisplayOrientationHelper {
    public static final DefaultNavigatorPresets rotationValues;
    public final Context context;
    public AppCompatListener listener;
    public final short offset;
    public boolean isListening;
    public final ConfigFlags flags;
    public final DisplayOptions options;
    public final DisplayRotationHandler handler;
    public final DefaultNavigatorPresets rotationValuesCopy;
    public MatrixHolder frameMetricsAggregator;
    public AppBackNavigationCallback edgeToEdgeDispatcher;
    public String EDGE_TO_EDGE_ENABLED_KEY;
    public final Looper looper;
    public final LooperHandler looperHandler;

    public DisplayOrientationHelper(final Context context) {
        // Only the application context is kept, so the helper holds no reference to the caller's
        // own context.
        this.context = context.getApplicationContext();
        this.offset = (short) (int) (long) DisplayConstants.offset;
        ListSupport support = ValueList.support;
        DefaultNavigatorPresets empty = DefaultNavigatorPresets.empty;
        this.flags = new ConfigFlags((byte) 19);
        this.options = new DisplayOptions(false, null, null, null, 0, true, true);
        MatrixHolder matrixHolder = new MatrixHolder(this.context);
        // The stored holder wraps a second MatrixHolder built from the application context.
        this.frameMetricsAggregator = new MatrixHolder(matrixHolder);
        this.handler = new DisplayRotationHandler((byte) 5);
        Looper looper = Looper.myLooper();
        // Looper.myLooper() is null on a thread without a prepared looper, so such threads fall
        // back to the main looper.
        this.looper = looper == null ? Looper.getMainLooper() : looper;
        this.looperHandler = new LooperHandler(this.looper);
        // On API level 35 and above the helper starts listening and creates the edge-to-edge
        // dispatcher; on older levels isListening stays false and the dispatcher stays null.
        if (Build.VERSION.SDK_INT >= 35) {
            this.isListening = true;
            this.edgeToEdgeDispatcher = new AppBackNavigationCallback(context, false);
        }
        this.rotationValuesCopy = rotationValues;
    }

    static {
        Object[] values = {0, 90, 180, 270};
        ListSupport support = ValueList.support;
        // Checks the four-element array before it is turned into a list.
        ArrayChecks.checkNotNull(4, values);
        rotationValues = ValueList.fromArray(4, values);
    }
}
