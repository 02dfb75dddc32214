package unnamed;

/**
 * Compose foundation's RowScope under the obfuscated name button-content lambdas cast their
 * receiver to (part of the Compose stand-in): RowScope implements it.
 */
public interface y84 extends Host {
}
