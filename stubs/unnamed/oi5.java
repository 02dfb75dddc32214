package unnamed;

/**
 * Compose foundation's WindowInsets under the obfuscated name a scaffold's placement code uses
 * (part of the Compose stand-in): the same as InsetsSpec (d left and b right by layout direction,
 * c top, a bottom, in pixels at a density).
 */
public interface oi5 extends InsetsSpec {
}
