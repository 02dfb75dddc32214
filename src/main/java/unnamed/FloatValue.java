/*
 * Immutable holder for a single float value that subclasses DefaultDispatchers without adding
 * behavior.
 */
package unnamed;

public final class FloatValue extends DefaultDispatchers {
    public final float value;

    public FloatValue(float value) {
        this.value = value;
    }
}
