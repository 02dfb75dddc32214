package unnamed;

public final class ResultContinuation2 extends ao0 {

    /**
     * Saved state of owner.H; invokeSuspend re-enters H with 0L and this object.
     */
    public final v04 owner;
    public java.lang.Object result;
    public int label;

    public ResultContinuation2(v04 effect, ao0 completion) {
        super(completion);
        this.owner = effect;
    }

    // Stores the resumed value and flags the label so the owner's state machine continues from it.
    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        // Sets the sign bit of label; the lower 31 bits stay unchanged.
        this.label |= 0x80000000;
        return this.owner.H(0L, this);
    }
}
