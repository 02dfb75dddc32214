package unnamed;

import java.util.PriorityQueue;

/*
 * Stands in for the media library's ReorderingSeiMessageQueue: SEI messages arrive in decode
 * order and are handed on (to the caption outputs of a SectionContext) in presentation order. It
 * holds up to its maximum size (the stream's reorder depth) and hands on the earliest beyond that;
 * reset(n) lowers the maximum to n, so reset(0) hands on everything held.
 */
public final class SampleSink {
    /** Where the messages go in presentation order: one SEI payload with its time. */
    public interface Consumer {
        void consume(long timeUs, ParsableByteBuffer seiBuffer);
    }

    private static final class Message {
        final long timeUs;
        final long order;
        final byte[] data;

        Message(long timeUs, long order, byte[] data) {
            this.timeUs = timeUs;
            this.order = order;
            this.data = data;
        }
    }

    private final Consumer consumer;
    private final PriorityQueue<Message> queue = new PriorityQueue<>((a, b) ->
            a.timeUs != b.timeUs ? Long.compare(a.timeUs, b.timeUs) : Long.compare(a.order, b.order));
    private int maxSize;
    private long received;

    public SampleSink(Consumer consumer) {
        this.consumer = consumer;
    }

    /** The reordering depth: how many messages may be held before the earliest is handed on. */
    public void setMaxInputSize(int size) {
        maxSize = Math.max(0, size);
        flushTo(maxSize);
    }

    /** Adds the SEI payload left in seiBuffer, shown at timeUs (copied: the buffer is reused). */
    public void appendSample(long timeUs, ParsableByteBuffer seiBuffer) {
        byte[] copy = new byte[seiBuffer.bytesLeft()];
        System.arraycopy(seiBuffer.data, seiBuffer.position, copy, 0, copy.length);
        if (maxSize == 0) {
            consumer.consume(timeUs, new ParsableByteBuffer(copy));
            return;
        }
        queue.add(new Message(timeUs, received++, copy));
        flushTo(maxSize);
    }

    /** Lowers the maximum to size, handing on what is held beyond it. */
    public void reset(int size) {
        maxSize = Math.max(0, size);
        flushTo(maxSize);
    }

    private void flushTo(int size) {
        while (queue.size() > size) {
            Message message = queue.poll();
            consumer.consume(message.timeUs, new ParsableByteBuffer(message.data));
        }
    }
}
