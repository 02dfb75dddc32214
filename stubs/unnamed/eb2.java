package unnamed;

/**
 * Stand-in for Kotlin's marker of mutable sets (kotlin.jvm.internal.markers.KMutableSet), which
 * FixedSizeSet carries.
 */
public interface eb2 {
}
