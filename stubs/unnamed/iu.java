package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/*
 * Stand-in for the media library's BaseAudioProcessor: keeps the pending and active input and
 * output formats, the output buffer and the end-of-input flag, so that a processor only says
 * which format it makes (a), how it rewrites each input buffer (f, writing into m(size)) and
 * what it does on flush (j), at end of input (k) and on reset (l).
 */
public abstract class iu {
    /* An empty buffer, handed out when there is no output. */
    public static final ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    /* The active input format (set by flush). */
    public rp b = rp.e;
    public rp outputFormat = rp.e;
    private rp pendingInputFormat = rp.e;
    private rp pendingOutputFormat = rp.e;
    private ByteBuffer buffer = EMPTY_BUFFER;
    private ByteBuffer outputBuffer = EMPTY_BUFFER;
    private boolean inputEnded;

    /* The output format this processor makes of the input format, or rp.e to leave it as is. */
    public abstract rp a(rp inputFormat) throws up;

    /* Processes the bytes from the buffer's position to its limit, moving the position. */
    public abstract void f(ByteBuffer input);

    /* Configures the processor for a new input format; it applies from the next flush. */
    public final rp configure(rp inputFormat) throws up {
        pendingInputFormat = inputFormat;
        pendingOutputFormat = a(inputFormat);
        return isActive() ? pendingOutputFormat : rp.e;
    }

    public boolean isActive() {
        return pendingOutputFormat != rp.e;
    }

    public final void queueEndOfStream() {
        inputEnded = true;
        k();
    }

    /* Whether input has ended and all output has been taken. */
    public boolean c() {
        return inputEnded && outputBuffer == EMPTY_BUFFER;
    }

    /* Takes the output written since the last call. */
    public ByteBuffer d() {
        ByteBuffer output = outputBuffer;
        outputBuffer = EMPTY_BUFFER;
        return output;
    }

    /* The duration of a stream of the given duration once this processor has run on it. */
    public long i(long durationUs) {
        return durationUs;
    }

    public final void flush() {
        outputBuffer = EMPTY_BUFFER;
        inputEnded = false;
        b = pendingInputFormat;
        outputFormat = pendingOutputFormat;
        j();
    }

    public final void reset() {
        flush();
        buffer = EMPTY_BUFFER;
        pendingInputFormat = rp.e;
        pendingOutputFormat = rp.e;
        b = rp.e;
        outputFormat = rp.e;
        l();
    }

    /* Called on flush, after the pending formats became active. */
    public void j() {
    }

    /* Called when input has ended. */
    public void k() {
    }

    /* Called on reset. */
    public void l() {
    }

    /* A cleared buffer of at least size bytes, which becomes the next output. */
    public final ByteBuffer m(int size) {
        if (buffer.capacity() < size) {
            buffer = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
        } else {
            buffer.clear();
        }
        outputBuffer = buffer;
        return buffer;
    }
}
