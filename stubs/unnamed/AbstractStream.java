package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

/**
 * Stand-in for CameraX's ImageAnalysisAbstractAnalyzer: takes frames from the reader
 * (resolveSource), keeps or drops them (setSource, closeSource) while attached, and runs the
 * analyzer on one (process): the returned future completes when the analyzer returns, or fails
 * when no analyzer is set or the analyzer is detached. The stand-in runs the analyzer on the
 * calling thread.
 */
public abstract class AbstractStream {
    public volatile boolean attached;
    /* The analyzer the frames are handed to and its executor, set together under stateLock. */
    public final Object stateLock = new Object();
    public Object dispatcher;
    public java.util.concurrent.Executor executor;
    /** ImageAnalysis.Analyzer.analyze: takes the frame (a PendingCandidate or a Source). */
    public volatile ValueCallback analyzer;

    public abstract Source resolveSource(ImageSourceProvider sourceProvider);

    public abstract void closeSource();

    public abstract void setSource(Source source);

    public ListenableFuture process(Object frame) {
        SettableFuture<Object> result = SettableFuture.create();
        ValueCallback current = analyzer;
        if (current == null || !attached) {
            result.setException(new IllegalStateException("No analyzer or executor currently set."));
            return result;
        }
        try {
            current.invoke(frame);
            result.set(null);
        } catch (Throwable error) {
            result.setException(error);
        }
        return result;
    }
}
