package unnamed;

import android.media.MediaCodec;

import java.nio.ByteBuffer;

/*
 * Stands in for the media muxer library's underlying container writer as a buffering recorder
 * hands on to it: add a track (answering its index), write sample buffers and metadata entries,
 * close.
 */
public interface MuxerSink {
    int writeFrame(SampleFormat format);

    void writeBuffer(int trackIndex, ByteBuffer buffer, MediaCodec.BufferInfo info);

    void writeMetadata(TimestampMetadata metadata);

    void close();
}
