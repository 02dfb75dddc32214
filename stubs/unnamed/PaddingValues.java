package unnamed;

/**
 * Stand-in for Compose foundation's PaddingValues (part of the Compose stand-in): padding on each
 * side in dp.
 */
public class PaddingValues {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingValues(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    public PaddingValues(float horizontal, float vertical) {
        this(horizontal, vertical, horizontal, vertical);
    }

    public PaddingValues(float all) {
        this(all, all, all, all);
    }
}
