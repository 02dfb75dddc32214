package unnamed;

/**
 * Stand-in for the format of a video frame handed to a VideoFrameListener; count is the number of
 * frames it describes.
 */
public final class FrameInfo implements StateCollector {
    public final int width;
    public final int height;
    public final int count;

    public FrameInfo(int width, int height, int count) {
        this.width = width;
        this.height = height;
        this.count = count;
    }
}
