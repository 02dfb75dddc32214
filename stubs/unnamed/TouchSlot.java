package unnamed;

/* Stand-in for one pointer slot a TouchTracker2 keeps: pointer id, last position and whether it is down. */
public final class TouchSlot {
    public int pointerId = -1;
    public float x;
    public float y;
    public boolean down;
}
