package unnamed;

/**
 * The two-constant enum whose switch map EnumSwitchMap builds first (the decompiler named it
 * ColorUtils, a class of the app that is no enum). No file names its constants, so they are named
 * by ordinal.
 */
public enum ColorKind {
    KIND_0,
    KIND_1
}
