package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

/**
 * A marquee clip encoding run on its own thread (TaggedRunnable kind 17 is its thread body): it
 * encodes the text layers with a MarqueeEncoder into the file at path, keeps the outcome's message
 * (resultMessage), the error of the encoder's output (outputError), the cancel flag, and reports
 * progress in percent. The end is told to callback on handler (DispatchTask2 kind 16).
 */
public final class MarqueeGlEncoder {
    public final AtomicBoolean cancelled = new AtomicBoolean(false);
    public final Handler handler;
    public final EncodeCallback callback;
    public final ValueCallback progressListener;
    public String resultMessage;
    public Throwable outputError;
    private final MarqueeEncoder encoder;
    private int lastPercent = -1;

    public MarqueeGlEncoder(Context context, String path, List<MarqueeTextLayer> layers, int durationMs, int fps,
            float speed, EncodeCallback callback, ValueCallback progressListener, Handler handler) {
        this.callback = callback;
        this.progressListener = progressListener;
        this.handler = handler != null ? handler : new Handler(Looper.getMainLooper());
        this.resultMessage = path;
        this.encoder = new MarqueeEncoder(context, path, layers, durationMs, fps, speed,
                fraction -> {
                    if (cancelled.get()) {
                        encoderStop();
                    }
                    reportProgress(Math.min(99, (int) (fraction * 100f)));
                    return Unit.INSTANCE;
                },
                failure -> {
                    if (failure != null && !cancelled.get()) {
                        outputError = failure;
                    }
                    return Unit.INSTANCE;
                });
    }

    private void encoderStop() {
        encoder.stopRequested.set(true);
    }

    /** Encodes every frame on the calling thread; throws when the encoder's output failed. */
    public void encode() throws Exception {
        encoder.run();
        Throwable error = outputError;
        if (error instanceof Exception) {
            throw (Exception) error;
        }
        if (error != null) {
            throw new IllegalStateException(error);
        }
    }

    /** Asks the encoding to stop before its next frame. */
    public void cancel() {
        cancelled.set(true);
        encoderStop();
    }

    /** Waits until the encoder's thread has left run (nothing is held after it). */
    public void release() throws InterruptedException {
        encoder.frameLatch.await();
    }

    /** Tells the progress listener each new percentage once, on the handler. */
    public void reportProgress(int percent) {
        if (percent == lastPercent || progressListener == null) {
            return;
        }
        lastPercent = percent;
        handler.post(() -> progressListener.invoke(percent));
    }
}
