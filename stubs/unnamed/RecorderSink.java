package unnamed;

import android.media.MediaCodec;

import java.nio.ByteBuffer;

/*
 * Stands in for the media muxer library's Muxer interface as a recorder implements it: add a
 * track (writeFrame, answering its index), write a sample buffer to a track, add a metadata
 * entry, close.
 */
public interface RecorderSink {
    void writeBuffer(int trackIndex, ByteBuffer buffer, MediaCodec.BufferInfo info);

    void close();

    void addMetadata(TimestampMetadata metadata);

    int writeFrame(SampleFormat format);
}
