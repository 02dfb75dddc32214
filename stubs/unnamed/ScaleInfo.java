package unnamed;

/**
 * Compose UI's Density under the name ComposeNodeKeys declares (part of the Compose stand-in): an
 * nz0. Scale is the plain implementation (Density(density, fontScale)).
 */
public interface ScaleInfo extends nz0, DensityInfo {
}
