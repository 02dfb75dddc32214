package unnamed;

/**
 * Stand-in for Compose foundation's Arrangement.Horizontal under the obfuscated callers' name
 * (part of the Compose stand-in): every HorizontalArrangement is one.
 */
public interface yl {
}
