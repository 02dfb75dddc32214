package unnamed;

/* Stand-in for Compose foundation's text selection Handle: which handle is being dragged. */
public enum HandleType {
    Cursor,
    SelectionStart,
    SelectionEnd
}
