package unnamed;

/**
 * Compose foundation's PaddingValues interface under the obfuscated name its callers use (part of
 * the Compose stand-in): an InsetsSource; PaddingValues implements it, and the Scaffold stand-in
 * gives its content one.
 */
public interface dm3 extends InsetsSource {
}
