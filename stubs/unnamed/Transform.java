package unnamed;

/**
 * Compose UI's FontWeight constants under the name some callers use (part of the Compose
 * stand-in), as FontWeights and FontWeightValues. Ellipsis is the weight AboutScreenContent gives
 * the app's title (the weight is not recoverable from the call; Medium is taken).
 */
public class Transform {
    public static final FontWeight Ellipsis = FontWeight.Medium;
    /** FontWeight.Medium as ComposableSwitchLambda reads it. */
    public static final FontWeight MEDIUM = FontWeight.Medium;
    /**
     * The weight PermissionListContent gives a permission row's title (not recoverable from the
     * call either; Medium is taken, as for Ellipsis).
     */
    public static final FontWeight EMPHASIS = FontWeight.Medium;

    /**
     * The three weights Presets holds: Material's typeface tokens (bold, medium and regular, in
     * their declaration order), the only three-weight constant holder the app's Material theme has.
     */
    public static final FontWeight FIRST = FontWeight.Bold;
    public static final FontWeight SECOND = FontWeight.Medium;
    public static final FontWeight THIRD = FontWeight.Normal;

    /** FontWeight is a Transform: the home card's locals take its weights under this name. */
    Transform() {
    }

    /** The home card's weights (BadgeCardContent): its compact header's title bold, the device row's title medium. */
    public static final Transform headerWeight = FontWeight.Bold;
    public static final Transform titleWeight = FontWeight.Medium;
}
