package unnamed;

/**
 * Stand-in for Compose's content-in-view node of a vertical scroll container: the viewport's packed
 * size (-1 before placement), the bring-into-view requests, and the focused child it keeps in view.
 * Offsets and sizes are packed as Compose packs them: x (or width) in the high 32 bits, y (or
 * height) in the low; offsets as float bits, sizes as ints.
 */
public final class ContentScroller {
    public long viewportSize = -1L;
    public final RequestPriorityQueue requests = new RequestPriorityQueue();
    public boolean pendingScroll;
    public Action fallbackBounds = () -> null;
    /** Whether the scroll container's layout is reversed (its deltas are negated). */
    public boolean reverseDirection;
    /** The container's scrolling logic, through which bring-into-view animations scroll. */
    public ScrollLogic logic;

    /** The viewport size packed as floats, the form computeScroll reads. */
    public Object viewport() {
        float width = (int) (viewportSize >> 32);
        float height = (int) viewportSize;
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }

    /** The packed offset to scroll by so that target shows in the viewport (vertical axis). */
    public long computeScroll(RectF2 target, Object viewport, long unused) {
        float height = Float.intBitsToFloat((int) (long) (Long) viewport);
        float dy = Viewport.DEFAULT.scrollDistance(target.top, target.bottom - target.top, height);
        return (long) Float.floatToRawIntBits(0f) << 32 | (Float.floatToRawIntBits(dy) & 0xffffffffL);
    }

    /** isMaxVisible: true when bounds already shows whole (or as much of it as fits). */
    public static boolean scrollInto(ContentScroller scroller, RectF2 bounds, long offset, long unused, int mask) {
        long scroll = scroller.computeScroll(bounds, scroller.viewport(), offset);
        return Float.intBitsToFloat((int) scroll) == 0f;
    }

    /** The distance still to scroll for the innermost request, or the focused child, by spec. */
    public float computeVelocity(Viewport spec, long unused) {
        float height = (int) viewportSize;
        RectF2 bounds = null;
        if (requests.items.size > 0) {
            bounds = (RectF2) ((ScrollRequest) requests.items.content[requests.items.size - 1]).boundsProvider.invoke();
        }
        if (bounds == null && pendingScroll) {
            bounds = (RectF2) fallbackBounds.invoke();
        }
        if (bounds == null) {
            return 0f;
        }
        return spec.scrollDistance(bounds.top, bounds.bottom - bounds.top, height);
    }
}
