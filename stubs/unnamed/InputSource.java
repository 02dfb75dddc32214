package unnamed;

import android.net.Uri;

/* Stand-in for the media library's input source: where a probe or transformer reads media from, and its MIME type when known. */
public final class InputSource {
    public final Uri uri;
    public final String mimeType;

    public InputSource(Uri uri, String mimeType) {
        this.uri = uri;
        this.mimeType = mimeType;
    }

    @Override
    public String toString() {
        return "InputSource(" + uri + ", " + mimeType + ")";
    }
}
