package unnamed;

/**
 * Stand-in for protobuf-lite's PrimitiveNonBoxingCollection under its obfuscated name: a marker
 * for repeated primitive lists, whose elements are never null and are added in one addAll.
 */
public interface ax3 {
}
