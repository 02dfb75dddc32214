package unnamed;

/**
 * Stand-in for the library interface of holders of a reference (ReferenceWrapper); its callers
 * use no member of it.
 */
public interface ReferenceSource {
}
