package unnamed;

/**
 * The type LazyValueHolder is known by. No caller reads a member of it, so it declares none.
 */
public interface LazyProvider {
}
