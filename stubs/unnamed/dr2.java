package unnamed;

/**
 * Compose UI's MeasurePolicy under the obfuscated name its callers use (part of the Compose
 * stand-in): what rememberBoxMeasurePolicy (AlignmentFactory.c, py.c) returns; the stand-in's
 * policies implement it through LayoutPolicy.
 */
public interface dr2 extends MeasurePolicy {
}
