package unnamed;

/**
 * Stand-in for Compose UI's Alignment (part of the Compose stand-in), under the name its callers
 * use: where content of a size (packed width and height) goes in a space of another size.
 */
public interface Aligner {
    /** The position (packed x and y) of content of size in space, for the layout direction. */
    long align(long size, long space, PopupAlignment layoutDirection);
}
