package unnamed;

/**
 * The saveable-state entry decorator of a navigation display (part of the Compose stand-in): each
 * entry's content runs under its key in a SaveableStateHolder (rs kind 10), whose state for the
 * key is dropped when the entry is popped (v94 kind 1).
 */
public final class x94 extends je3 {
    public x94(v94 onPop, aj0 decorate) {
        super(onPop, decorate);
    }
}
