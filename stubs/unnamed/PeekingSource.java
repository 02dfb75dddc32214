package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for okio's PeekSource: reads a SourceBuffer ahead from its current position without
 * consuming anything, so the same bytes can be read again later.
 */
public final class PeekingSource extends InputStream {
    private final SourceBuffer source;
    private long position;

    public PeekingSource(SourceBuffer source) {
        this.source = source;
        this.position = source.position();
    }

    @Override
    public int read() throws IOException {
        int b = source.byteAt(position);
        if (b >= 0) {
            position++;
        }
        return b;
    }
}
