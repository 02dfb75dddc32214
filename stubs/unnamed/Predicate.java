package unnamed;

/**
 * Stand-in for Guava's Predicate (com.google.common.base.Predicate), which is not on the app's
 * class path: apply(input) says whether input is kept.
 */
public interface Predicate {
    boolean apply(Object input);
}
