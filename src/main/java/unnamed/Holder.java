package unnamed;

/**
 * The type of DefaultHolder's shared instance. No caller reads a member of it, so it declares
 * none: it only marks the holder.
 */
public interface Holder {
}
