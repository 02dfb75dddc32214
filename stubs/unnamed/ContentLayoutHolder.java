package unnamed;

/** Stand-in for a Compose holder of a layout source and its offset (ActionDispatcher kind 14). */
public final class ContentLayoutHolder {
    public final LayoutSource source;
    public final float offset;

    public ContentLayoutHolder(LayoutSource source, float offset) {
        this.source = source;
        this.offset = offset;
    }
}
