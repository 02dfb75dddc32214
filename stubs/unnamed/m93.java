package unnamed;

/** Stand-in for Compose material3's MotionSchemeKeyTokens: the motion scheme's spec names. */
public enum m93 {
    DefaultSpatial,
    FastSpatial,
    SlowSpatial,
    DefaultEffects,
    FastEffects,
    SlowEffects
}
