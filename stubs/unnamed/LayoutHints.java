package unnamed;

/**
 * Stand-in for Compose UI's Modifier (part of the Compose stand-in): ComposeModifier under the
 * name some callers use for layout modifiers; every element the stand-in makes (f83) is one.
 */
public interface LayoutHints extends ComposeModifier {
}
