package unnamed;

/** Stand-in for CameraX's stream-combination source: the guaranteed tables or the feature-combination table. */
public enum lt4 {
    CAPTURE_SESSION_TABLES,
    FEATURE_COMBINATION_TABLE
}
