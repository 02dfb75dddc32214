package unnamed;

/*
 * Stand-in for Compose foundation's WindowInsets under obfuscated member names (part of the
 * Compose stand-in): the inset in pixels on each side at a density; b and d take the layout
 * direction (left and right), a and c do not (top and bottom).
 */
public interface InsetsSpec {
    int a(nz0 density);

    int b(nz0 density, PopupAlignment layoutDirection);

    int c(nz0 density);

    int d(nz0 density, PopupAlignment layoutDirection);
}
