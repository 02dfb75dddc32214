/*
 * Reassembles an H.265 stream carried in MPEG-TS into samples and a track format. onFrame writes
 * every incoming chunk to the track output and scans it for NAL start codes. At each boundary it
 * calls consumeSample to close the NAL that ended, then onNalUnit to open the next. Until VPS, SPS
 * and PPS have all completed, their NalBuffers collect bytes, and consumeSample then builds and
 * emits the format once. Prefix and suffix SEI payloads go to the context's sample sink with the
 * pending timestamp. onResult must run first to create the output and SliceState. onProgress
 * supplies timestamps, onComplete clears streaming state, and onDetached flushes the last NAL.
 */
package unnamed;

import java.util.Collections;

public final class H265Reader implements ProgressListener2 {
    /**
     * Source of the sample sink, which gets SEI payloads and the max input size and is reset with
     * the reader.
     */
    public final SectionContext context;
    public String formatId;
    public TrackOutput output;
    public SliceState sliceState;
    /**
     * Once true, the VPS, SPS and PPS buffers stop receiving bytes and the format block is never
     * entered again.
     */
    public boolean hasOutputFormat;

    // Streaming state for the access-unit reassembler.
    public final boolean[] prefixState;
    /**
     * Each NalBuffer is built with the NAL type it collects: 32, 33, 34, 39 and 40, the same types
     * onNalUnit tests for parameter sets and SEI.
     */
    public final NalBuffer vps;
    public final NalBuffer sps;
    public final NalBuffer pps;
    public final NalBuffer prefixSei;
    public final NalBuffer suffixSei;
    /**
     * Running byte count of everything received. It is used to turn an in-chunk start-code
     * position into an absolute stream offset.
     */
    public long totalBytes;
    /**
     * Reset to this same constant in onComplete, and replaced by each onProgress call.
     */
    public long pendingTimeUs;
    /**
     * Scratch buffer shared by both SEI branches in consumeSample.
     */
    public final ParsableByteBuffer sampleBuffer;

    public H265Reader(SectionContext sectionContext) {
        this.context = sectionContext;
        this.prefixState = new boolean[3];
        this.vps = new NalBuffer(32);
        this.sps = new NalBuffer(33);
        this.pps = new NalBuffer(34);
        this.prefixSei = new NalBuffer(39);
        this.suffixSei = new NalBuffer(40);
        this.pendingTimeUs = -9223372036854775807L;
        this.sampleBuffer = new ParsableByteBuffer();
    }

    @Override
    public final void onFrame(ParsableByteBuffer buffer) {
        // Calling getClass on a null output throws NullPointerException, so onFrame fails if
        // onResult has not run.
        this.output.getClass();
        while (buffer.bytesLeft() > 0) {
            int position = buffer.position;
            int limit = buffer.limit;
            byte[] data = buffer.data;
            // The whole remaining span is counted before scanning, so the offsets computed below
            // count back from the end of this chunk.
            this.totalBytes += (long) buffer.bytesLeft();
            // Every byte goes to the output unchanged. The scan below only tracks NAL boundaries,
            // parameter sets and SEI.
            this.output.writeData(buffer.bytesLeft(), buffer);
            int startCodeOffset;
            int startCodeLength;
            for (; position < limit; position = startCodeOffset + startCodeLength) {
                // findNalUnit returns limit when no start code remains. prefixState is cleared
                // only in onComplete, so it persists across chunks.
                startCodeOffset = NalUnitUtil.findNalUnit(data, position, limit, this.prefixState);
                // No further start code, so the rest of the chunk belongs to the current NAL and
                // is appended before returning.
                if (startCodeOffset == limit) {
                    appendData(data, position, limit);
                    return;
                }
                // The header byte sits right after a three-byte start code, and bits 1 to 6 give
                // the type. For example, 0x40 gives (0x40 & 0x7E) >> 1 = 32, and 0x42 gives 33.
                int nalType = (data[startCodeOffset + 3] & 0x7E) >> 1;
                // A zero byte before the start code means a four-byte start code. The offset steps
                // back one so that zero is not appended to the previous NAL.
                if (startCodeOffset <= 0 || data[startCodeOffset - 1] != 0) {
                    startCodeLength = 3;
                } else {
                    startCodeOffset--;
                    startCodeLength = 4;
                }
                // This can be negative when the returned offset lies before position. Its
                // magnitude is then passed to consumeSample as overrunLength, which every
                // NalBuffer's endNal receives.
                int bytesBeforeStartCode = startCodeOffset - position;
                if (bytesBeforeStartCode > 0) {
                    appendData(data, position, startCodeOffset);
                }
                // This is the byte count from the start code to the chunk end. Example: totalBytes
                // 1000, start code at 150 with limit 200 gives 50 bytes and absoluteStart 950.
                int bytesInPreviousNal = limit - startCodeOffset;
                long absoluteStart = this.totalBytes - ((long) bytesInPreviousNal);
                // consumeSample must run before onNalUnit, because it reads the SliceState
                // position, timestamp and IRAP flag that onNalUnit then overwrites for the new
                // NAL.
                consumeSample(bytesInPreviousNal, bytesBeforeStartCode < 0 ? -bytesBeforeStartCode : 0, absoluteStart, this.pendingTimeUs);
                onNalUnit(bytesInPreviousNal, nalType, absoluteStart, this.pendingTimeUs);
            }
        }
    }

    public final void consumeSample(int bytesInPreviousNal, int overrunLength, long absoluteStart, long timeUs) {
        SampleSink sampleSink = this.context.sink;
        SliceState sliceState = this.sliceState;
        boolean formatReady = this.hasOutputFormat;
        // Mark end of the previous picture before starting a new one.
        if (sliceState.parameterSetSeen && sliceState.firstSlice) {
            // The picture already began when the parameter set arrived, since pendingStart was set
            // then. So only the IRAP flag of its first slice is recorded, and the flag is cleared.
            sliceState.savedIrap = sliceState.isIrap;
            sliceState.parameterSetSeen = false;
        } else if (sliceState.pendingStart || sliceState.firstSlice) {
            if (formatReady && sliceState.picturePending) {
                // The length passed is the ended NAL's size plus the bytes after the new start
                // code. Example: NAL started at 900, start code at absoluteStart 950 with 50 bytes
                // left gives 50 + 50 = 100.
                sliceState.markFrame(bytesInPreviousNal + (int) (absoluteStart - sliceState.position));
            }
            // The NAL that just ended opens a new picture, so its start offset, timestamp and IRAP
            // flag become the saved picture values.
            sliceState.savedPosition = sliceState.position;
            sliceState.savedTimestamp = sliceState.timestamp;
            sliceState.savedIrap = sliceState.isIrap;
            sliceState.picturePending = true;
        }

        if (!this.hasOutputFormat) {
            this.vps.endNal(overrunLength);
            this.sps.endNal(overrunLength);
            this.pps.endNal(overrunLength);
            // The format is built only when all three parameter sets are complete at the same NAL
            // boundary.
            if (this.vps.complete && this.sps.complete && this.pps.complete) {
                String id = this.formatId;
                int vpsLength = this.vps.length;
                // VPS, SPS and PPS are concatenated in that order. With lengths 24, 40 and 8 the
                // array is 72 bytes, SPS starts at 24 and PPS at 64.
                byte[] codecConfig = new byte[this.sps.length + vpsLength + this.pps.length];
                System.arraycopy(this.vps.data, 0, codecConfig, 0, vpsLength);
                System.arraycopy(this.sps.data, 0, codecConfig, vpsLength, this.sps.length);
                System.arraycopy(this.pps.data, 0, codecConfig, vpsLength + this.sps.length, this.pps.length);
                HevcConfig hevcConfig = NalUnitUtil.parseHevcConfig(this.sps.data, 3, this.sps.length, null);
                ProfileInfo profileInfo = hevcConfig.profile;
                // Without profile info the codecs string stays null.
                String codecString = profileInfo != null
                        ? CodecStrings.buildCodecString(profileInfo.profileSpace, profileInfo.tierFlag, profileInfo.profileIdc, profileInfo.compatFlags, profileInfo.constraintFlags, profileInfo.levelIdc)
                        : null;
                TrackFormatBuilder builder = new TrackFormatBuilder();
                builder.id = id;
                builder.containerMimeType = MimeTypes.fromString("video/mp2t");
                builder.sampleMimeType = MimeTypes.fromString("video/hevc");
                builder.codecs = codecString;
                builder.width = hevcConfig.width;
                builder.height = hevcConfig.height;
                builder.frameRate = hevcConfig.frameRate;
                builder.rotationDegrees = hevcConfig.rotationDegrees;
                int colorStandard = hevcConfig.colorSpace;
                int colorRange = hevcConfig.colorRange;
                int colorTransfer = hevcConfig.colorTransfer;
                // Both depths are the parsed field plus 8, so a parsed 2 gives 10.
                int bitDepth = hevcConfig.bitDepth + 8;
                int chromaDepth = hevcConfig.cropWidthOffset + 8;
                builder.colorInfo = new ColorInfo(colorStandard, colorRange, colorTransfer, null, bitDepth, chromaDepth);
                builder.bitDepth = hevcConfig.maxInputSize;
                builder.pixelWidthHeightRatio = hevcConfig.pixelRatio;
                builder.maxInputSize = hevcConfig.maxSubLayersMinus1 + 1;
                builder.initializationData = Collections.singletonList(codecConfig);
                TrackFormat format = new TrackFormat(builder);
                this.output.setFormat(format);
                // The sink's limit comes from the built format, and checkState is first called
                // with the condition that it is not -1.
                int maxPerFrame = format.maxInputSize;
                OpenCvLoader.checkState(maxPerFrame != -1);
                sampleSink.setMaxInputSize(maxPerFrame);
                // Setting this before the SEI steps means later appendData and onNalUnit calls
                // skip the parameter-set buffers.
                this.hasOutputFormat = true;
            }
        }

        if (this.prefixSei.endNal(overrunLength)) {
            // The unescaped length becomes the buffer limit for the SEI payload.
            int payloadSize = NalUnitUtil.unescapeStream(this.prefixSei.data, this.prefixSei.length);
            ParsableByteBuffer seiBuffer = this.sampleBuffer;
            seiBuffer.reset(this.prefixSei.data, payloadSize);
            // Five bytes are skipped: the three-byte start code kept in the buffer and the
            // two-byte H.265 NAL header. This matches SPS parsing starting at offset 3.
            seiBuffer.skipBytes(5);
            sampleSink.appendSample(timeUs, seiBuffer);
        }
        // Suffix SEI follows the same path and uses the same timestamp as the prefix SEI.
        if (this.suffixSei.endNal(overrunLength)) {
            int payloadSize = NalUnitUtil.unescapeStream(this.suffixSei.data, this.suffixSei.length);
            ParsableByteBuffer seiBuffer = this.sampleBuffer;
            seiBuffer.reset(this.suffixSei.data, payloadSize);
            seiBuffer.skipBytes(5);
            sampleSink.appendSample(timeUs, seiBuffer);
        }
    }

    @Override
    public final void onComplete() {
        // hasOutputFormat and formatId are kept, so after this the parameter sets are not
        // collected again and the format is not re-emitted.
        this.totalBytes = 0L;
        this.pendingTimeUs = -9223372036854775807L;
        NalUnitUtil.clearPrefixFlags(this.prefixState);
        this.vps.reset();
        this.sps.reset();
        this.pps.reset();
        this.prefixSei.reset();
        this.suffixSei.reset();
        this.context.sink.reset(0);
        SliceState sliceState = this.sliceState;
        // sliceState stays null until onResult, so a reset can happen before any track exists.
        if (sliceState != null) {
            sliceState.awaitingHeader = false;
            sliceState.firstSlice = false;
            sliceState.pendingStart = false;
            sliceState.picturePending = false;
            sliceState.parameterSetSeen = false;
        }
    }

    @Override
    public final void onDetached() {
        this.output.getClass();
        this.context.sink.reset(0);
        // Closes the last NAL at the current end offset with no bytes following. Type 48 is at
        // least 32 and not 40, so onNalUnit closes any pending picture and does not start a new
        // one.
        consumeSample(0, 0, this.totalBytes, this.pendingTimeUs);
        onNalUnit(0, 48, this.totalBytes, this.pendingTimeUs);
    }

    @Override
    public final void onProgress(int flags, long second) {
        // The flags are ignored. The time applies to NALs whose start code is found after this
        // call.
        this.pendingTimeUs = second;
    }

    @Override
    public final void onResult(ExtractorOutput extractorOutput, TrackIdSource trackIdGenerator) {
        // generateNewId must run before formatId and trackId are read, and checkInitialized is
        // called before each read.
        trackIdGenerator.generateNewId();
        trackIdGenerator.checkInitialized();
        this.formatId = trackIdGenerator.formatId;
        trackIdGenerator.checkInitialized();
        TrackOutput byteSource = extractorOutput.createNode(trackIdGenerator.trackId, 2);
        this.output = byteSource;
        // SliceState is built around the same output that receives the raw bytes.
        this.sliceState = new SliceState(byteSource);
        this.context.attachTrack(extractorOutput, trackIdGenerator);
    }

    public final void appendData(byte[] data, int offset, int limit) {
        SliceState sliceState = this.sliceState;
        if (sliceState.awaitingHeader) {
            // For slice NALs, the byte two past the NAL header start carries the first-slice flag
            // in bit 7. scanOffset counts header bytes already seen in earlier chunks. Example: 1
            // byte seen before the chunk ended gives scanOffset 1, so in the next chunk headerByte
            // = 0 + 2 - 1 = 1.
            int headerByte = offset + 2 - sliceState.scanOffset;
            if (headerByte < limit) {
                sliceState.firstSlice = (data[headerByte] & 128) != 0;
                sliceState.awaitingHeader = false;
            } else {
                // The byte is not in this chunk yet, so the bytes seen are counted and the check
                // repeats on the next append.
                sliceState.scanOffset += limit - offset;
            }
        }
        // Parameter-set buffers are fed only until the format has been emitted.
        if (!this.hasOutputFormat) {
            this.vps.appendBytes(data, offset, limit);
            this.sps.appendBytes(data, offset, limit);
            this.pps.appendBytes(data, offset, limit);
        }
        this.prefixSei.appendBytes(data, offset, limit);
        this.suffixSei.appendBytes(data, offset, limit);
    }

    public final void onNalUnit(int bytesInPreviousNal, int nalType, long absoluteStart, long timeUs) {
        SliceState sliceState = this.sliceState;
        boolean formatReady = this.hasOutputFormat;
        // Per-NAL state is reset, and this NAL's start offset and timestamp are recorded for
        // consumeSample to read later.
        sliceState.firstSlice = false;
        sliceState.pendingStart = false;
        sliceState.timestamp = timeUs;
        sliceState.scanOffset = 0;
        sliceState.position = absoluteStart;
        // Non-slice types from 32 up, except suffix SEI (40), close a pending picture unless a
        // parameter set has already done so.
        if (nalType >= 32 && nalType != 40) {
            if (sliceState.picturePending && !sliceState.parameterSetSeen) {
                if (formatReady) {
                    sliceState.markFrame(bytesInPreviousNal);
                }
                sliceState.picturePending = false;
            }
            // Types 32 to 35 and 39 mark the start of a new picture. pendingStart is set only for
            // the first of a run, while parameterSetSeen is still false.
            if ((32 <= nalType && nalType <= 35) || nalType == 39) {
                sliceState.pendingStart = !sliceState.parameterSetSeen;
                sliceState.parameterSetSeen = true;
            }
        }
        // Types 16 to 21 count as IRAP.
        boolean isIrapRange = nalType >= 16 && nalType <= 21;
        sliceState.isIrap = isIrapRange;
        // Only slice types (9 or below, or IRAP) make appendData look for the first-slice flag.
        sliceState.awaitingHeader = isIrapRange || nalType <= 9;
        if (!this.hasOutputFormat) {
            this.vps.startNal(nalType);
            this.sps.startNal(nalType);
            this.pps.startNal(nalType);
        }
        this.prefixSei.startNal(nalType);
        this.suffixSei.startNal(nalType);
    }
}
