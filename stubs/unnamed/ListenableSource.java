package unnamed;

/**
 * Stand-in for the source a ListenableBase listens to; its callers use no member of it.
 */
public interface ListenableSource {
}
