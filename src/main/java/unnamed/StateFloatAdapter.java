package unnamed;

public final class StateFloatAdapter implements FloatProvider, DelegateProvider {
    public final CancellationCheck $function;

    public StateFloatAdapter(CancellationCheck function) {
        this.$function = function;
    }

    @Override
    public final SuspendFunctionBase delegate() {
        return this.$function;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal to any object that is both a FloatProvider and a DelegateProvider with an equal
        // delegate. hashCode follows the same delegate.
        if (!(obj instanceof FloatProvider) || !(obj instanceof DelegateProvider)) {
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
        // get() must return a Number, and a non-Number value throws on the cast.
        Object get = this.$function.get();
        float value = ((Number) get).floatValue();
        return value;
    }
}
