package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/*
 * Stands in for the image loader (Coil's RealImageLoader) as the app holds it: its request scope,
 * its memory cache (made on first use from the builder's lazy), its system callbacks (requests)
 * and the shutdown flag. The app shuts it down itself: cancel the scope, the callbacks and clear
 * the caches, once (isShutdown).
 */
public class ImageLoader implements l24 {
    public final Context context;
    public final kotlin.Lazy registry;
    public final ValueProvider diskCacheProvider;
    public final CoroutineScope scope;
    public final AtomicBoolean isShutdown = new AtomicBoolean(false);
    public final ImageSystemCallbacks requests;

    public ImageLoader(Context context, kotlin.Lazy registry, ValueProvider diskCacheProvider) {
        this.context = context;
        this.registry = registry;
        this.diskCacheProvider = diskCacheProvider;
        this.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
        this.requests = new ImageSystemCallbacks(context, this);
    }

    /** The memory cache; null when the builder was given none. */
    public final ImageConfig getConfig() {
        return registry == null ? null : (ImageConfig) registry.getValue();
    }

    /**
     * The memory cache as l24 callers read it: bitmaps by key string in the strong cache, null
     * when the builder was given no memory cache or one that keeps no bitmaps.
     */
    @Override
    public final n24 b() {
        ImageConfig config = getConfig();
        if (config == null || !(config.memoryCache instanceof LruStrongCache)) {
            return null;
        }
        LruStrongCache cache = (LruStrongCache) config.memoryCache;
        return new n24() {
            @Override
            public p33 a(o33 key) {
                android.graphics.Bitmap bitmap = cache.get(key.a);
                return bitmap == null ? null : new p33(bitmap);
            }

            @Override
            public void c(o33 key, p33 value) {
                cache.put(key.a, value.a);
            }
        };
    }

    /**
     * RealImageLoader.executeMain(request, type) as the stand-in runs it: the request's data is
     * decoded (PainterLoader) on the IO dispatcher, in the request's job. Its frame is
     * BitmapContinuation, which re-enters here when the decode resumes. Gives a SuccessOutcome or
     * an ErrorOutcome.
     */
    public final Object execute(ImageRequestSpec request, int type, Continuation continuation) {
        BitmapContinuation frame;
        if (continuation instanceof BitmapContinuation && (((BitmapContinuation) continuation).stateBits & Integer.MIN_VALUE) != 0) {
            frame = (BitmapContinuation) continuation;
            frame.stateBits -= Integer.MIN_VALUE;
        } else {
            frame = new BitmapContinuation(this, continuation);
        }
        Object result = frame.result;
        switch (frame.stateBits) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.loader = this;
                frame.sink = request;
                frame.target = JobKt.getJob(frame.getContext());
                frame.stateBits = 1;
                // COROUTINE_SUSPENDED while the decode runs; the frame resumes in case 1.
                return BuildersKt.withContext(Dispatchers.getIO(), new LoadImageTask(new PainterLoader(context), request, null, (byte) 12), frame);
            case 1:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /** Coil's ImageLoader.Builder(context). */
    public static class Builder extends ComponentsBuilder {
        public Builder(Context context) {
            super(context);
        }
    }
}
