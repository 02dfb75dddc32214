package unnamed;

/**
 * Stand-in for Compose UI's SubcomposeLayout NodeState (part of the Compose stand-in): one
 * subcomposed slot: its id, its content, and active, the state ReusableContentHost reads (false
 * while the slot is kept for reuse but not shown: its content's group is deactivated).
 */
public final class HostState {
    public final Object slotId;
    public Object content;
    public final ObservableState active = new ObservableState(Boolean.TRUE);

    public HostState(Object slotId, Object content) {
        this.slotId = slotId;
        this.content = content;
    }
}
