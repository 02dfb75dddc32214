package unnamed;

/**
 * Stand-in for what a MatchRule is matched against; its callers use no member of it.
 */
public interface MatchInput {
}
