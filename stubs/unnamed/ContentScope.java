package unnamed;

/**
 * Stand-in for Compose foundation's BoxWithConstraintsScope (part of the Compose stand-in): the
 * scope BoxWithConstraints gives its content, with the largest height and width (in dp) the box
 * may take.
 */
public interface ContentScope {
    /** maxHeight: the largest height in dp the content may take. */
    float maxSize();

    /** maxWidth: the largest width in dp the content may take. */
    float maxWidth();

    /** maxSize under the name LayoutBounds callers use. */
    default float maxHeight() {
        return maxSize();
    }
}
