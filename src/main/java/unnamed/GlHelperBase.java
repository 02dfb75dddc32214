/*
 * Abstract subclass of ResourceGuard that declares no members of its own.
 */
package unnamed;

public abstract class GlHelperBase extends ResourceGuard {
}
