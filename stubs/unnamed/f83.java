package unnamed;

/**
 * Stand-in for Compose UI's Modifier (part of the Compose stand-in): ComposeModifier under the
 * obfuscated callers' name; the type of every modifier element the stand-in makes.
 */
public interface f83 extends Modifier, LayoutHints {
}
