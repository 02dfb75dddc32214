package unnamed;

/**
 * accepts tests a transition, and apply acts on it with a caller-supplied flag.
 */
public interface TransitionFilter {
    boolean accepts(Transition transition);

    void apply(Transition transition, boolean flag);
}
