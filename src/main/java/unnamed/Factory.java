package unnamed;

public interface Factory extends ValueResolver {
    /**
     * Builds a ValueResolver from the context, an int and an overflow policy.
     */
    public ValueResolver create(CoroutineContextHolder context, int i, OverflowPolicy view);
}
