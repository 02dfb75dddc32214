package unnamed;

/**
 * Stand-in for Compose foundation's RowColumnParentData (part of the Compose stand-in): what a
 * child's modifiers tell its row or column; alignment is its own cross-axis alignment
 * (Modifier.align), null for the layout's default.
 */
public final class ItemLayoutData {
    public CrossAlignment alignment;
}
