package unnamed;

/**
 * Compose UI's SubcomposeMeasureScope under the obfuscated name a scaffold's placement code uses
 * (part of the Compose stand-in): a MeasureScope (fr2) whose layout direction and density the
 * placement reads.
 */
public interface gs4 extends fr2 {
}
