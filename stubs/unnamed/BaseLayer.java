package unnamed;

/**
 * Stand-in for the library base class DefaultLayer extends; its callers use no member of it.
 */
public abstract class BaseLayer {
    protected BaseLayer() {
    }
}
