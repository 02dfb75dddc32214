package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Subclasses decide whether an input matches and which continuation rules apply to it.
 */
public abstract class MatchRule
{
	public abstract boolean matches(MatchInput input);

	public abstract Continuation[] rulesFor(MatchInput input);
}
