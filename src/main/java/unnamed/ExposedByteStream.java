package unnamed;

import java.io.ByteArrayOutputStream;

/* A byte stream whose buffer can be read without the copy toByteArray makes; valid up to size(). */
public final class ExposedByteStream extends ByteArrayOutputStream {
    public ExposedByteStream(int initialSize) {
        super(initialSize);
    }

    public byte[] buffer() {
        return this.buf;
    }
}
