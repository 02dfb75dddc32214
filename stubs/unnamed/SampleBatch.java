package unnamed;

import java.nio.ByteBuffer;

/* Stand-in for the media library's queued sample: its bytes and their buffer info. */
public final class SampleBatch {
    /* Buffer info of one sample: presentation time, size and flags. */
    public static final class Info {
        public final long timestampUs;
        public final int size;
        public final int flags;

        public Info(long timestampUs, int size, int flags) {
            this.timestampUs = timestampUs;
            this.size = size;
            this.flags = flags;
        }
    }

    public final ByteBuffer data;
    public final Info info;

    public SampleBatch(ByteBuffer data, Info info) {
        this.data = data;
        this.info = info;
    }
}
