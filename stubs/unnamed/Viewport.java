package unnamed;

/**
 * Stand-in for Compose's BringIntoViewSpec: how far to scroll so that an item at offset with the
 * given size shows in a container; 0 when it already shows whole.
 */
public class Viewport {
    public static final Viewport DEFAULT = new Viewport();

    public float scrollDistance(float offset, float size, float containerSize) {
        float trailing = offset + size;
        if (offset >= 0f && trailing <= containerSize) {
            return 0f;
        }
        if (size > containerSize || offset < 0f && trailing > containerSize) {
            return offset;
        }
        return offset < 0f ? offset : trailing - containerSize;
    }
}
