package unnamed;

/** The layer block of a preview's thumbnail while it fades out (kind 0): its alpha follows the animator. */
public final class OffsetModifierProvider implements ValueCallback {
    public final Animator2 animator;
    public final byte kind;

    public OffsetModifierProvider(Animator2 animator, byte kind) {
        this.animator = animator;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        ((LayerBlock.Values) scope).alpha = ((Number) animator.getValue()).floatValue();
        return UnitValue.INSTANCE;
    }
}
