package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for Coil's ExceptionCatchingSource: reads the wrapped stream, but a read failure is
 * kept in exception and reads as the end, so BitmapFactory (which swallows errors) can't hide it.
 */
public final class FlagState extends FilterInputStream {
    public Exception exception;

    public FlagState(InputStream source) {
        super(source);
    }

    @Override
    public int read() {
        try {
            return super.read();
        } catch (IOException e) {
            exception = e;
            return -1;
        }
    }

    @Override
    public int read(byte[] b, int off, int len) {
        try {
            return super.read(b, off, len);
        } catch (IOException e) {
            exception = e;
            return -1;
        }
    }
}
