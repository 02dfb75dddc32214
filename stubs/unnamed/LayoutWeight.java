package unnamed;

/**
 * Stand-in for Compose foundation's LayoutWeightElement (RowScope/ColumnScope.weight) under the name
 * these callers make it with (part of the Compose stand-in): a weight element of the chain, as
 * ModifierParts.Weight.
 */
public final class LayoutWeight extends ModifierParts.Weight {
    public LayoutWeight(float weight, boolean fill) {
        super(weight, fill);
    }
}
