package unnamed;

/**
 * Stand-in for Compose UI's LayoutDirection (part of the Compose stand-in), under the name its
 * callers use: left to right or right to left.
 */
public enum PopupAlignment {
    Ltr,
    Rtl
}
