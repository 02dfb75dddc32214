package unnamed;

/**
 * The navigation display's own entry decorator (part of the Compose stand-in): keeps each shown
 * entry's content in a map by key (rs kind 11) and drops it when the entry is popped (p04 kind 5).
 */
public final class mb4 extends je3 {
    public mb4(p04 onPop, aj0 decorate) {
        super(onPop, decorate);
    }
}
