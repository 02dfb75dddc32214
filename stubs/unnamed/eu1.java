package unnamed;

/**
 * Stand-in for the precondition helper (Preconditions.checkArgument(boolean, String)) these
 * callers reach as eu1.r(message, condition): throws IllegalArgumentException with the message
 * when the condition is false.
 */
public class eu1 {
    protected eu1() {
    }

    /**
     * AndroidX lifecycle's LifecycleOwner.repeatOnLifecycle(state, block) as PreviewCoroutine calls
     * it: the owner's lifecycle runs block each time it reaches state (UiHelpers.repeatOnLifecycle).
     */
    public static Object R(LifecycleOwner owner, LifecycleState state, SuspendFunction2 block, kotlin.coroutines.Continuation continuation) {
        if (state == LifecycleState.INITIALIZED) {
            throw new IllegalArgumentException("repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state.");
        }
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState() == LifecycleState.DESTROYED) {
            return kotlin.Unit.INSTANCE;
        }
        Object o = Coroutines.l(new CoroutineTask(lifecycle, state, block, null, (byte) 18), continuation);
        return o == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? o : kotlin.Unit.INSTANCE;
    }

    public static void r(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /** SemanticsModifierNode.invalidateSemantics(node) (Compose UI): the stand-in has no semantics tree, so the node is drawn again. */
    public static void J(Node node) {
        node.invalidateNode();
    }
}
