/*
 * Passes samples straight to a MuxerSink while holding valid timestamp metadata until close. A key
 * frame gets a KeyFrameTimestamp written at once, while other metadata waits in pendingFrames and
 * is flushed before the sink closes, so metadata added after close is never written.
 */
package unnamed;

import android.media.MediaCodec.BufferInfo;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class BufferedRecorder implements RecorderSink {
    public final MuxerSink sink;
    /**
     * Keeps insertion order and drops entries equal to one already held, so a repeated timestamp
     * is written once, in first-seen order.
     */
    public final LinkedHashSet<TimestampMetadata> pendingFrames;

    public BufferedRecorder(MuxerSink sink) {
        this.sink = sink;
        this.pendingFrames = new LinkedHashSet<>();
    }

    @Override
    public void writeBuffer(int trackIndex, ByteBuffer buffer, BufferInfo info) {
        sink.writeBuffer(trackIndex, buffer, info);
    }

    @Override
    public void close() {
        Iterator frames = pendingFrames.iterator();
        MuxerSink sink = this.sink;
        while (frames.hasNext()) {
            TimestampMetadata next = (TimestampMetadata) frames.next();
            sink.writeMetadata(next);
        }
        // Closed last, after every pending entry has been written to it.
        sink.close();
    }

    @Override
    public void addMetadata(TimestampMetadata metadata) {
        if (DefaultDispatchers.isValid(metadata)) {
            pendingFrames.add(metadata);
        }
    }

    @Override
    public int writeFrame(SampleFormat format) {
        MuxerSink sink = this.sink;
        int trackIndex = sink.writeFrame(format);
        if (FrameUtils.isKeyFrame(format.flags)) {
            sink.writeMetadata(new KeyFrameTimestamp(format.timestampUs));
        }
        return trackIndex;
    }
}
