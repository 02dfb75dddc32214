package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.impl.CameraMetadataNative;
import android.hardware.camera2.params.OutputConfiguration;
import android.media.Image;
import android.media.ImageReader;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import com.soltatec.jpegturbo.TurboJpegLib;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for the phone camera's sensor, and for the GL thread that draws its picture, where the
 * platform runs neither (Robolectric: its CameraManager opens cameras and takes capture requests
 * but delivers no frames, and a GLSurfaceView gets no EGL surface). It plays them with the picture
 * it is given (show):
 * - the preview view's GL thread (host): once the view is laid out, its renderer is told its
 *   surface was created and how big it is, then it draws a frame each time the camera delivers
 *   one;
 * - the camera (session wraps each capture session it opens): while a request repeats, a frame
 *   every 33 ms; a still capture writes the picture as a JPEG into the request's other targets
 *   (its image reader, which then has an image) and completes;
 * - GL's read-back (readPixels): the drawn picture, centre-cropped to the size read.
 * Without a picture every call hands on to the platform and nothing is played.
 */
public final class CameraStandIn {
    private static final long FRAME_INTERVAL_MS = 33L;

    private static volatile Bitmap picture;
    private static final Set<Session> repeating = ConcurrentHashMap.newKeySet();
    private static final Map<Surface, byte[]> stills = new ConcurrentHashMap<>();
    private static final Map<Long, byte[]> rgbaBySize = new ConcurrentHashMap<>();

    private CameraStandIn() {
    }

    /** The camera sees this picture from now on (null: the platform's camera again, and nothing played is kept). */
    public static void show(Bitmap image) {
        rgbaBySize.clear();
        if (image == null) {
            repeating.clear();
            stills.clear();
        }
        picture = image;
    }

    /** The picture the camera sees now, or null. */
    public static Bitmap showing() {
        return picture;
    }

    /**
     * The GL thread of view for renderer: waits until the view is attached and laid out, tells
     * the renderer its surface exists and its size, then draws a frame whenever a capture session
     * repeats a request, until the view is detached.
     */
    public static void host(GLSurfaceView view, GLSurfaceView.Renderer renderer) {
        if (picture == null) {
            return;
        }
        Thread glThread = new Thread(() -> {
            boolean created = false;
            int width = 0;
            int height = 0;
            while (picture != null) {
                boolean attached = view.isAttachedToWindow();
                if (created && !attached) {
                    return;
                }
                if (attached && view.getWidth() > 0 && view.getHeight() > 0) {
                    if (!created) {
                        renderer.onSurfaceCreated(null, null);
                        created = true;
                    }
                    if (view.getWidth() != width || view.getHeight() != height) {
                        width = view.getWidth();
                        height = view.getHeight();
                        renderer.onSurfaceChanged(null, width, height);
                    }
                    if (!repeating.isEmpty()) {
                        renderer.onDrawFrame(null);
                    }
                }
                try {
                    // Real time: the camera's frame rate does not follow the app's clock.
                    Thread.sleep(FRAME_INTERVAL_MS);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "camera-stand-in-gl");
        glThread.setDaemon(true);
        glThread.start();
    }

    /**
     * What GL reads back of the drawn frame: the picture centre-cropped and scaled to width x
     * height, as RGBA rows from the top, into buffer. False without a picture (GL reads it).
     */
    public static boolean readPixels(int width, int height, ByteBuffer buffer) {
        Bitmap image = picture;
        if (image == null) {
            return false;
        }
        byte[] rgba = rgbaBySize.computeIfAbsent(((long) width << 32) | height, size -> rgba(image, width, height));
        buffer.clear();
        buffer.put(rgba, 0, Math.min(rgba.length, buffer.remaining()));
        buffer.rewind();
        return true;
    }

    /** The platform's capture session, with the camera's frames and stills played on it. */
    public static CameraCaptureSession session(CameraCaptureSession platform) {
        return picture == null || platform instanceof Session ? platform : new Session(platform);
    }

    /** The still the camera wrote into reader, as its image (the platform's own is dropped), or null. */
    public static Image takeStill(ImageReader reader) {
        byte[] jpeg = stills.remove(reader.getSurface());
        if (jpeg == null) {
            return null;
        }
        try {
            Image platformImage = reader.acquireLatestImage();
            if (platformImage != null) {
                platformImage.close();
            }
        } catch (RuntimeException ignored) {
            // The platform's image carries no data; only the JPEG counts.
        }
        Bitmap image = picture;
        return new JpegImage(jpeg, image != null ? image.getWidth() : 0, image != null ? image.getHeight() : 0);
    }

    private static byte[] rgba(Bitmap image, int width, int height) {
        int sourceWidth = image.getWidth();
        int sourceHeight = image.getHeight();
        int[] argb = new int[sourceWidth * sourceHeight];
        image.getPixels(argb, 0, sourceWidth, 0, 0, sourceWidth, sourceHeight);
        // The largest centred part of the picture with the aspect of the read.
        float scale = Math.min((float) sourceWidth / width, (float) sourceHeight / height);
        float left = (sourceWidth - width * scale) / 2f;
        float top = (sourceHeight - height * scale) / 2f;
        byte[] rgba = new byte[width * height * 4];
        int at = 0;
        for (int y = 0; y < height; y++) {
            int sy = Math.min(sourceHeight - 1, (int) (top + (y + 0.5f) * scale));
            for (int x = 0; x < width; x++) {
                int sx = Math.min(sourceWidth - 1, (int) (left + (x + 0.5f) * scale));
                int color = argb[sy * sourceWidth + sx];
                rgba[at++] = (byte) (color >> 16);
                rgba[at++] = (byte) (color >> 8);
                rgba[at++] = (byte) color;
                rgba[at++] = (byte) (color >>> 24);
            }
        }
        return rgba;
    }

    /** The picture as the camera's JPEG still (null when it can't be encoded). */
    private static byte[] jpeg(Bitmap image) {
        int width = image.getWidth();
        int height = image.getHeight();
        byte[] rgba = rgba(image, width, height);
        ByteBuffer source = ByteBuffer.allocateDirect(rgba.length).order(ByteOrder.nativeOrder());
        source.put(rgba).rewind();
        ByteBuffer target = ByteBuffer.allocateDirect(rgba.length + 65536);
        int size = TurboJpegLib.rgba2jpegNoRotateFromBuffer(source, width, height, 2, target, 90, 0);
        if (size <= 0) {
            return null;
        }
        byte[] jpeg = new byte[size];
        target.get(jpeg);
        return jpeg;
    }

    /** A capture session the camera delivers into: the platform's, with frames and stills played. */
    static final class Session extends CameraCaptureSession {
        final CameraCaptureSession platform;

        Session(CameraCaptureSession platform) {
            this.platform = platform;
        }

        @Override
        public int setRepeatingRequest(CaptureRequest request, CaptureCallback callback, Handler handler) throws CameraAccessException {
            int sequence = platform.setRepeatingRequest(request, callback, handler);
            repeating.add(this);
            return sequence;
        }

        @Override
        public int setRepeatingBurst(List<CaptureRequest> requests, CaptureCallback callback, Handler handler) throws CameraAccessException {
            int sequence = platform.setRepeatingBurst(requests, callback, handler);
            repeating.add(this);
            return sequence;
        }

        @Override
        public void stopRepeating() throws CameraAccessException {
            repeating.remove(this);
            platform.stopRepeating();
        }

        @Override
        public int capture(CaptureRequest request, CaptureCallback callback, Handler handler) throws CameraAccessException {
            int sequence = platform.capture(request, callback, handler);
            Handler target = handler != null ? handler : new Handler(Looper.getMainLooper());
            target.post(() -> deliver(request, callback));
            return sequence;
        }

        /** The still: the picture into each target that takes a drawing (an image reader's), then the result. */
        private void deliver(CaptureRequest request, CaptureCallback callback) {
            Bitmap image = picture;
            if (image != null) {
                byte[] jpeg = jpeg(image);
                for (Surface surface : request.getTargets()) {
                    if (jpeg == null) {
                        break;
                    }
                    stills.put(surface, jpeg);
                    try {
                        Canvas canvas = surface.lockCanvas(null);
                        canvas.drawBitmap(image, 0f, 0f, null);
                        surface.unlockCanvasAndPost(canvas);
                    } catch (RuntimeException notDrawable) {
                        // A GL texture's surface takes no drawing here; only readers get stills.
                        stills.remove(surface);
                    }
                }
            }
            if (callback != null) {
                callback.onCaptureCompleted(this, request, new TotalCaptureResult(new CameraMetadataNative(), 0));
            }
        }

        @Override
        public int captureBurst(List<CaptureRequest> requests, CaptureCallback callback, Handler handler) throws CameraAccessException {
            return platform.captureBurst(requests, callback, handler);
        }

        @Override
        public void abortCaptures() throws CameraAccessException {
            platform.abortCaptures();
        }

        @Override
        public CameraDevice getDevice() {
            return platform.getDevice();
        }

        @Override
        public void prepare(Surface surface) throws CameraAccessException {
            platform.prepare(surface);
        }

        @Override
        public void prepare(int maxCount, Surface surface) throws CameraAccessException {
            platform.prepare(maxCount, surface);
        }

        @Override
        public void tearDown(Surface surface) throws CameraAccessException {
            platform.tearDown(surface);
        }

        @Override
        public void finalizeOutputConfigurations(List<OutputConfiguration> configurations) throws CameraAccessException {
            platform.finalizeOutputConfigurations(configurations);
        }

        @Override
        public boolean isReprocessable() {
            return platform.isReprocessable();
        }

        @Override
        public Surface getInputSurface() {
            return platform.getInputSurface();
        }

        @Override
        public void close() {
            repeating.remove(this);
            platform.close();
        }
    }

    /** A JPEG still as the camera's image reader hands it out: one plane holding the JPEG. */
    static final class JpegImage extends Image {
        private final ByteBuffer data;
        private final int width;
        private final int height;
        private final long timestamp = SystemClock.elapsedRealtimeNanos();

        JpegImage(byte[] jpeg, int width, int height) {
            this.data = ByteBuffer.wrap(jpeg);
            this.width = width;
            this.height = height;
        }

        @Override
        public int getFormat() {
            return ImageFormat.JPEG;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public long getTimestamp() {
            return timestamp;
        }

        @Override
        public int getTransform() {
            return 0;
        }

        @Override
        public int getScalingMode() {
            return 0;
        }

        @Override
        public Plane[] getPlanes() {
            return new Plane[]{new Plane() {
                @Override
                public int getRowStride() {
                    return 0;
                }

                @Override
                public int getPixelStride() {
                    return 0;
                }

                @Override
                public ByteBuffer getBuffer() {
                    return data;
                }
            }};
        }

        @Override
        public void close() {
            // The JPEG is a plain array; nothing is held.
        }
    }
}
