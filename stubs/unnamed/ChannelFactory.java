package unnamed;

import android.view.Surface;

/**
 * Stand-in for CameraX's CameraOrientationUtil under the name the decompiled callers use: turning
 * display rotations into degrees and relating a target rotation to the sensor's.
 */
public final class ChannelFactory {
    /** kotlinx JobSupport's SEALED marker: the exceptions holder of a sealed FinishingState. */
    public static final Object EMPTY = new Object();

    private ChannelFactory() {
    }

    /** kotlinx JobSupportKt.unboxState: a Job's final state as its result value (an incomplete state unwrapped). */
    public static Object unboxState(Object state) {
        return kotlinx.coroutines.JobSupportKt.unboxState(state);
    }

    /** Surface.ROTATION_0/90/180/270 in degrees. */
    public static int toDegrees(int rotation) {
        switch (rotation) {
            case Surface.ROTATION_0:
                return 0;
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                throw new IllegalArgumentException("Unsupported surface rotation: " + rotation);
        }
    }

    /**
     * The rotation to apply to a sensor image so it is upright at the target rotation. For a
     * back-facing lens (opposite to the screen) the target rotation is subtracted from the sensor
     * orientation, for a front lens added: sensor 90 with target 90 gives 0 on the back and 180 on
     * the front.
     */
    public static int relativeRotation(int destRotationDegrees, int sourceRotationDegrees, boolean isOppositeFacing) {
        if (isOppositeFacing) {
            return ((sourceRotationDegrees - destRotationDegrees) % 360 + 360) % 360;
        }
        return (sourceRotationDegrees + destRotationDegrees) % 360;
    }

    /**
     * kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity (a runtime member callers
     * read under this name): throws ClassCastException unless the value is a function of that arity.
     */
    public static Object castToArity(int arity, Object function) {
        return kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }
}
