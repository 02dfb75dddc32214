package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for Coil's ExifInterfaceInputStream: the stream the EXIF reader gets, reporting plenty
 * available so the reader doesn't stop early on a stream that can't tell.
 */
public final class ExifSource extends FilterInputStream {
    public ExifSource(InputStream in) {
        super(in);
    }

    @Override
    public int available() throws IOException {
        return 1 << 30;
    }
}
