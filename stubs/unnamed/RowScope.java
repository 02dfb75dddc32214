package unnamed;

/**
 * Stand-in for Compose foundation's RowScope (part of the Compose stand-in): the receiver a row's
 * content (and a button's) is given, and its weight modifier, shown as a LinearLayout weight.
 */
public final class RowScope implements y84, sm1 {
    /** The scope the stand-in's rows and buttons give their content. */
    public static final RowScope INSTANCE = new RowScope();

    private RowScope() {
    }

    /** weight(weight, fill = true). */
    public static f83 weight(ComposeModifier modifier, float weight) {
        return ModifierParts.chain(modifier, new WeightModifier(weight, true));
    }
}
