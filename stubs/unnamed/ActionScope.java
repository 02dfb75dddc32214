package unnamed;

/*
 * Compose foundation's ScrollScope with its member (part of the Compose stand-in): the receiver of
 * a scroll block; transform(pixels) is scrollBy, it consumes what it can of the delta and returns
 * the part it used.
 */
public interface ActionScope extends ScrollActionScope {
    float transform(float pixels);
}
