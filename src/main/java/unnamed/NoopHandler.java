/*
 * Stateless shared instance of y84 that adds no members of its own.
 */
package unnamed;

public final class NoopHandler implements y84 {

    public static final NoopHandler INSTANCE = new NoopHandler();
}
