package unnamed;

/**
 * Compose UI's MeasureResult under the obfuscated name its callers use (part of the Compose
 * stand-in): what a measure policy returns. The stand-in's views place their children
 * themselves, so nothing reads one.
 */
public interface er2 {
}
