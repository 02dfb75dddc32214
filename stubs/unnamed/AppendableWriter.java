package unnamed;

import java.io.IOException;
import java.io.Writer;

/**
 * Stand-in for Gson's Streams.AppendableWriter (com.google.gson.internal.Streams): a Writer that
 * appends everything written to an Appendable such as a StringBuilder.
 */
public final class AppendableWriter extends Writer {
    private final Appendable appendable;

    public AppendableWriter(Appendable appendable) {
        this.appendable = appendable;
    }

    @Override
    public void write(char[] chars, int offset, int length) throws IOException {
        appendable.append(new String(chars, offset, length));
    }

    @Override
    public void write(int c) throws IOException {
        appendable.append((char) c);
    }

    @Override
    public void write(String text, int offset, int length) throws IOException {
        appendable.append(text, offset, offset + length);
    }

    @Override
    public Writer append(CharSequence text) throws IOException {
        appendable.append(text);
        return this;
    }

    @Override
    public void flush() {
    }

    @Override
    public void close() {
    }
}
