/*
 * Lists default, fast and slow variants for both the spatial and the effects modes.
 */
package unnamed;

public enum SpatialMode {
    DefaultSpatial,
    FastSpatial,
    SlowSpatial,
    DefaultEffects,
    FastEffects,
    SlowEffects
}
