/*
 * Adapts an Action to FloatProducer by converting the action's result to float on every call.
 * equals and hashCode defer to the wrapped action, so two adapters around equal actions are equal
 * and hash alike.
 */
package unnamed;

public final class StateFloatAdapter implements FloatProducer, DelegateProvider {
    public final Action $function;

    public StateFloatAdapter(Action function) {
        this.$function = function;
    }

    @Override
    public final SuspendFunctionBase delegate() {
        return this.$function;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any object that is both a FloatProducer and a DelegateProvider can be equal to this one
        // when its delegate equals the wrapped action.
        if (!(obj instanceof FloatProducer) || !(obj instanceof DelegateProvider)) {
            return false;
        }
        return this.$function.equals(((DelegateProvider) obj).delegate());
    }

    @Override
    public final int hashCode() {
        return this.$function.hashCode();
    }

    @Override
    public final float invoke() {
        // The function must return a Number; any other value throws on the cast.
        Object get = this.$function.invoke();
        float value = ((Number) get).floatValue();
        return value;
    }
}
