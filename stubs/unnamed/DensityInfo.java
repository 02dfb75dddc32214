package unnamed;

/**
 * Stand-in for Compose UI's Density (part of the Compose stand-in), under the name its callers
 * use: the density a layout is measured with.
 */
public interface DensityInfo {
}
