/*
 * Applies a float transform in one of two modes fixed by the constructor. Kind 0 runs the value
 * through a FlowStateHolder callback and updates that holder's visible and ready flags. Kind 1
 * forwards to another ActionScope; the host argument is not stored.
 */
package unnamed;

public final class FloatMapper implements ActionScope {
    public final byte kind;
    public final Object actionScope;

    public FloatMapper(ActionScope delegate, ActionHost host) {
        this.kind = 1;
        this.actionScope = delegate;
    }

    public FloatMapper(FlowStateHolder holder) {
        this.kind = 0;
        this.actionScope = holder;
    }

    @Override
    public final float transform(float v) {
        float result = 0f;
        switch (kind) {
            case 0:
                FlowStateHolder holder = (FlowStateHolder) actionScope;
                // A NaN input skips the callback and the flags and returns 0. Otherwise a positive
                // result sets visible, a negative one sets ready, and exactly zero clears both.
                if (!Float.isNaN(v)) {
                    float mapped = ((Number) holder.callback.invoke(v)).floatValue();
                    result = mapped;
                    holder.visible.setValue(mapped > 0.0f);
                    holder.ready.setValue(mapped < 0.0f);
                }
                return result;

            default:
                return ((ActionScope) actionScope).transform(v);
        }
    }
}
