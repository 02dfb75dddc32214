package unnamed;

/**
 * Stand-in for Compose UI's Modifier (part of the Compose stand-in): ComposeModifier under the
 * name some callers use.
 */
public interface Modifier extends ComposeModifier {
}
