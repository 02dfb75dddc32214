package unnamed;

/**
 * Stand-in for Compose foundation's WindowInsets under the member names OffsetMappingSum uses (part
 * of the Compose stand-in): the inset in pixels on each side at a density; left and right also
 * take the layout direction.
 */
public interface OffsetProvider {
    int getTopOffset(ContentProvider density);

    int getLeftOffset(ContentProvider density, PopupAlignment layoutDirection);

    int getBottomOffset(ContentProvider density);

    int getRightOffset(ContentProvider density, PopupAlignment layoutDirection);
}
