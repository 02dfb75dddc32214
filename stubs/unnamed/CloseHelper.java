package unnamed;

import java.io.Closeable;

/* Stand-in for kotlin.io.CloseableKt.closeFinally, the close at the end of a use { } block. */
public final class CloseHelper {
    private CloseHelper() {
    }

    /* Closes; a close failure is added to cause when there is one, else thrown. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            try {
                closeable.close();
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }

    /*
     * Also stands in for Media3's GlUtil.createBuffer under this name (MeshBuffers calls it): the
     * floats in a direct, native-order FloatBuffer positioned at 0, as GL vertex arrays need.
     */
    public static java.nio.FloatBuffer toFloatBuffer(float[] values) {
        java.nio.FloatBuffer buffer = java.nio.ByteBuffer.allocateDirect(values.length * 4)
                .order(java.nio.ByteOrder.nativeOrder())
                .asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }

    /* The close at the end of a use { } block whose body may have failed (same as closeFinally). */
    public static void closeSuppressed(Closeable closeable, Throwable cause) {
        closeFinally(closeable, cause);
    }

    /** The 1x1 pbuffer a new EGL context is made current on first (CameraX's temp surface); see EglEnvironment. */
    public static android.opengl.EGLSurface createWindowSurface(android.opengl.EGLContext context, android.opengl.EGLDisplay display) throws EglException {
        return EglEnvironment.createPbufferSurface(display, 1, 1);
    }

    /** Destroys an EGL context made by EglEnvironment. */
    public static void destroyContext(android.opengl.EGLContext context, android.opengl.EGLDisplay display) {
        EglEnvironment.destroyContext(context, display);
    }

    /** The default EGL display (EGL14.EGL_DEFAULT_DISPLAY). */
    public static android.opengl.EGLDisplay defaultDisplay() {
        return android.opengl.EGL14.eglGetDisplay(android.opengl.EGL14.EGL_DEFAULT_DISPLAY);
    }
    /** Compose CornerRadius equality: two packed radii (x in the high 32 bits, y in the low, float bits) are equal when their packing is. */
    public static boolean C(long first, long second) {
        return first == second;
    }

    /** Compose CornerRadius.toString: circular(r) when x equals y, else elliptical(x, y), one decimal each. */
    public static String b0(long radius) {
        float x = Float.intBitsToFloat((int) (radius >> 32));
        float y = Float.intBitsToFloat((int) (radius & 4294967295L));
        if (x == y) {
            return "CornerRadius.circular(" + UiHelpers.Z(x) + ")";
        }
        return "CornerRadius.elliptical(" + UiHelpers.Z(x) + ", " + UiHelpers.Z(y) + ")";
    }

    /*
     * Also stands in for a Box(modifier) { content() } under this name (SettingsScreenContent's
     * dialog body): content, a composable lambda taking a Composer and an int, in a box with modifier.
     */
    public static void show(ComposeModifier modifier, Object content, Composer composer, int changed) {
        composer.emitContainer(0x7c60, LayoutKind.BOX, modifier == null ? EmptyModifier.INSTANCE : modifier, content);
    }
    /** The app's close button content (ComposeContentLambda2 kind 5): "Close". */
    public static final SuspendFunction3 DEFAULT = (scope, composer, changed) -> {
        HomeScreen.text(StringResources.stringResource(com.idixee.badge.R.string.device_close, (Composer) composer), (Composer) composer);
        return kotlin.Unit.INSTANCE;
    };
}
