package unnamed;

/**
 * A three-constant enum EnumSwitchMap maps (ordinals 0..2 to switch labels 1..3). No file names
 * its constants, so they are named by ordinal.
 */
public enum StateKind {
    KIND_0,
    KIND_1,
    KIND_2
}
