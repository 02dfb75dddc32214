package unnamed;

/**
 * Stand-in for Material3's SheetValue (part of the Compose stand-in): where a bottom sheet rests.
 * The order is the library's (Hidden, Expanded, PartiallyExpanded); callers switch on ordinals.
 * PanelState and SheetStateValue in other callers are this enum.
 */
public enum SheetValue {
    Hidden,
    Expanded,
    PartiallyExpanded
}
