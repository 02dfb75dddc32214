package unnamed;

import android.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for AndroidX ExifInterface over the platform's: reads a stream's EXIF tags; an image
 * without readable EXIF reads as having none.
 */
public final class ExifReader {
    public static boolean DEBUG = false;

    private final ExifInterface exif;

    public ExifReader(InputStream in) {
        ExifInterface read;
        try {
            read = new ExifInterface(in);
        } catch (IOException | RuntimeException e) {
            read = null;
        }
        this.exif = read;
    }

    public int getIntAttribute(int defaultValue, String tag) {
        return exif == null ? defaultValue : exif.getAttributeInt(tag, defaultValue);
    }

    /** Degrees the image is turned by its orientation tag (mirrored ones included). */
    public int getRotationDegrees() {
        switch (getIntAttribute(ExifInterface.ORIENTATION_NORMAL, ExifInterface.TAG_ORIENTATION)) {
            case ExifInterface.ORIENTATION_ROTATE_90:
            case ExifInterface.ORIENTATION_TRANSPOSE:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
            case ExifInterface.ORIENTATION_TRANSVERSE:
                return 270;
            default:
                return 0;
        }
    }
}
