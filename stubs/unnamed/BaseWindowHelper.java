package unnamed;

/**
 * The name EdgeToEdgeWindowHelper gives its base class: EdgeStyle (AndroidX EdgeToEdgeApi26; one
 * class, two names, see NAMES.md).
 */
public class BaseWindowHelper extends EdgeStyle {
}
