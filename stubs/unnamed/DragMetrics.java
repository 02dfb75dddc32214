package unnamed;

/** Stand-in for Compose foundation's TextLayoutResultProxy (part of the Compose stand-in): the text field's current layout. */
public final class DragMetrics {
    public final TextLayoutData layout;

    public DragMetrics(TextLayoutData layout) {
        this.layout = layout;
    }
}
