package unnamed;

/**
 * Stand-in for Compose foundation's PaddingValues under the name these callers make it with (part
 * of the Compose stand-in): a button's content padding, start, top, end and bottom in dp.
 */
public class ContentPadding extends PaddingValues {
    public ContentPadding(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
