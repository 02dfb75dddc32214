package unnamed;

/**
 * Stand-in for the Compose UI layouts (part of the Compose stand-in): which plain Android view
 * shows an emitted node.
 */
public enum LayoutKind {
    /** Children stacked on each other: FrameLayout. */
    BOX,
    /** Children side by side: horizontal LinearLayout. */
    ROW,
    /** Children one below the other: vertical LinearLayout. */
    COLUMN,
    /** A TextView. */
    TEXT,
    /** An EditText that reports its changes. */
    FIELD,
    /** An ImageView. */
    IMAGE,
    /** An empty View of the modifier's size. */
    SPACER,
    /** A view made by the app (AndroidView). */
    VIEW
}
