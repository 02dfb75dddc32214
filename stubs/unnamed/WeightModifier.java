package unnamed;

/**
 * Stand-in for Compose UI's LayoutWeightElement (part of the Compose stand-in): a share of the free
 * space of a row or column, shown as a LinearLayout weight.
 */
public final class WeightModifier extends ModifierParts.Weight {
    public WeightModifier(float weight, boolean fill) {
        super(weight, fill);
    }
}
