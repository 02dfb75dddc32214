package unnamed;

/**
 * One camera photo for the badge: its JPEG bytes and picture size, as the streamer sends it (the
 * full frame, then a thumbnail of it) and keeps the last one sent for a retry.
 */
public final class FrameData {
    public final byte[] bytes;
    public final int width;
    public final int height;

    public FrameData(byte[] bytes, int width, int height) {
        this.bytes = bytes;
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return "FrameData(" + width + "x" + height + ", " + bytes.length + " bytes)";
    }
}
