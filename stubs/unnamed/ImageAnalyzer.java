package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/*
 * Stand-in for CameraX's ImageAnalysis use case: its configuration, the frame analyzer stream
 * (stream, an AbstractStream that keeps only the latest frame), the analyzer set on it and the
 * executor it runs on, under lock. initialize() is the library's notifyActive: the stream
 * attaches; bound to a camera (bind) the use case streams at the size its resolution selector
 * picks, which getResolution reports.
 */
public final class ImageAnalyzer {
    public final AnalysisConfig config;
    public final Object lock = new Object();
    public final AbstractStream stream;
    public Object analyzer;
    public Executor executor;
    private Resolution resolution;

    public ImageAnalyzer(AnalysisConfig config) {
        this.config = config;
        this.stream = new SourceSession(Runnable::run);
    }

    /** notifyActive: the analyzer stream starts taking frames. */
    public void initialize() {
        stream.attached = true;
    }

    /** Binds the use case to a camera: its resolution is what its selector picks. */
    public void bind() {
        resolution = pickResolution(config);
    }

    /** The resolution the bound use case streams at (getResolutionInfo), or null while unbound. */
    public ValueHolder getResolution() {
        return resolution == null ? null : new ValueHolder(resolution) {
        };
    }

    /** The size a use case's resolution selector picks: its bound size, through its filter. */
    static Resolution pickResolution(UseCaseConfig config) {
        DataBundle selector = (DataBundle) config.getCameraInfo().retrieveOption(CameraConstants.optionKey, null);
        if (selector == null || selector.second == null || selector.second.size == null) {
            return null;
        }
        List sizes = new ArrayList();
        sizes.add(selector.second.size);
        if (selector.third != null) {
            sizes = selector.third.filter(sizes, 0);
        }
        return sizes.isEmpty() ? null : new Resolution((android.util.Size) sizes.get(0));
    }
}
