package unnamed;

/**
 * Stand-in for Compose foundation's PaddingValues (part of the Compose stand-in): padding on each
 * side in dp. InsetsSource is the PaddingValues interface under the name some callers use.
 */
public class PaddingValues implements EdgePadding {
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

    /** calculateStartPadding: the start padding, whatever the layout direction. */
    public float start(PopupAlignment layoutDirection) {
        return start;
    }

    /** calculateEndPadding: the end padding, whatever the layout direction. */
    public float end(PopupAlignment layoutDirection) {
        return end;
    }

    @Override
    public float getTop() {
        return this.top;
    }

    @Override
    public float getBottom() {
        return this.bottom;
    }

    /* Left is start in left-to-right layouts and end in right-to-left ones. */
    @Override
    public float getLeft(PopupAlignment layoutDirection) {
        return layoutDirection == PopupAlignment.Rtl ? this.end : this.start;
    }

    @Override
    public float getRight(PopupAlignment layoutDirection) {
        return layoutDirection == PopupAlignment.Rtl ? this.start : this.end;
    }
}
