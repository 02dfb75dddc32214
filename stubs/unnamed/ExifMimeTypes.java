package unnamed;

import java.util.Set;

/** Stand-in for Coil's set of image types whose EXIF orientation is applied. */
public final class ExifMimeTypes {
    public static final Set<String> SUPPORTED = Set.of("image/jpeg", "image/webp", "image/heic", "image/heif");

    private ExifMimeTypes() {
    }
}
