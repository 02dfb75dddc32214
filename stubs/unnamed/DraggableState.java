package unnamed;

/** Stand-in for Compose foundation's DraggableState (part of the Compose stand-in): takes a raw drag delta in pixels. */
public interface DraggableState {
    void dispatchRawDelta(float delta);
}
