package unnamed;

/**
 * Stand-in for Material 3's ColorSchemeKeyTokens under the callers' name (part of the Compose
 * stand-in): the roles of a colour scheme that component tokens name.
 */
public enum ColorRoles {
    Primary,
    OnPrimary,
    Surface,
    OnSurface,
    SurfaceVariant,
    OnSurfaceVariant,
    Outline,
    Error,
    Background,
    SurfaceContainer,
    SecondaryContainer
}
