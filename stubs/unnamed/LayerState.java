package unnamed;

/**
 * Stand-in for a Compose layout node's layer state: the clip shape, clip flag and outline bounds
 * the layer block last produced, and the owner told when they change (SwitchLambda2 kind 20).
 * EMPTY is the one scope shared by every layer block run, as in Compose.
 */
public final class LayerState {
    /** Told when the node's clip changed. */
    public interface Owner {
        void notifyChanged();
    }

    public static final ReusableLayerScope EMPTY = new ReusableLayerScope();

    public Object lastKey;
    public boolean lastFlag;
    public RectF2 lastBounds;
    public RectF2 bounds = RectF2.EMPTY;
    public boolean initialized;
    public final Owner owner;

    public LayerState(Owner owner) {
        this.owner = owner;
    }
}
