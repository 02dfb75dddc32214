package unnamed;

/**
 * Stand-in for Compose foundation's BoxWithConstraintsScope (part of the Compose stand-in): the
 * scope BoxWithConstraints gives its content, with the largest height (in dp) the box may take.
 */
public interface ContentScope {
    /** maxHeight: the largest height in dp the content may take. */
    float maxSize();
}
