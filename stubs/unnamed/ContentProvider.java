package unnamed;

/*
 * Compose UI's Density under the name these callers use (part of the Compose stand-in): the same
 * type as DensityInfo, so either name may be passed where the other is asked for.
 */
public interface ContentProvider extends DensityInfo {
}
