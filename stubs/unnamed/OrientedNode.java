package unnamed;

/**
 * Stand-in for a Compose layout modifier node that lays its child out along one axis (part of the
 * Compose stand-in); ByteTagged kind 13 reads its orientation to put the mid line at half the
 * child's width (vertical) or height (horizontal).
 */
public class OrientedNode {
    public ScrollOrientation orientation;

    public OrientedNode(ScrollOrientation orientation) {
        this.orientation = orientation;
    }
}
