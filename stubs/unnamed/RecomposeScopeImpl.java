package unnamed;

/**
 * Stand-in for the Compose runtime's RecomposeScopeImpl (part of the Compose stand-in):
 * RecomposeScope under the name some callers use.
 */
public class RecomposeScopeImpl extends RestartScope {
}
