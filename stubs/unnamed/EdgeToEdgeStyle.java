package unnamed;

/**
 * The name BaseEdgeToEdgeStyle (API 35) gives its base class: EdgeStyleApi30 (AndroidX
 * EdgeToEdgeApi30; one class, two names, see NAMES.md).
 */
public class EdgeToEdgeStyle extends EdgeStyleApi30 {
}
