package unnamed;

/**
 * Stand-in for androidx.activity's ActivityResultRegistry.CallbackAndContract: the callback a key
 * delivers to and the contract that parses its results (a Boxing contract here).
 */
public final class CallbackAndContract {
    public final ResultListener callback;
    public final Boxing contract;

    public CallbackAndContract(ResultListener callback, Boxing contract) {
        this.callback = callback;
        this.contract = contract;
    }
}
