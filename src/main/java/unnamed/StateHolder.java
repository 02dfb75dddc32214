/*
 * Node holding one mutable state field, which starts as null.
 */
package unnamed;

public final class StateHolder extends az0 implements NodeTrait {
    public TextClassificationCallback state;
}
