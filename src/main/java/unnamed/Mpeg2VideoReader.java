/*
 * Splits an MPEG-2 video elementary stream into samples for a TrackOutput. onResult creates the
 * output, and onFrame writes each chunk to it in full before walking the chunk's start codes.
 * Until the format is known, header bytes are copied into headerBuffer; a complete header is
 * decoded into size, aspect ratio and frame duration. Each picture or header start code closes the
 * previous sample through writeMetadata. onProgress supplies the next sample's timestamp,
 * onDetached flushes the last open sample, onComplete resets parsing, and with a he4 side input
 * the user data sections are forwarded with the current timestamp.
 */
package unnamed;

import android.util.Pair;

import java.util.Arrays;
import java.util.Collections;

public final class Mpeg2VideoReader implements ProgressListener2 {
    /**
     * Indexed by the header's frame rate code minus one; the fractional entries equal 24000/1001,
     * 30000/1001 and 60000/1001.
     */
    public static final double[] FRAME_RATES = {23.976023976023978d, 24.0d, 25.0d, 29.97002997002997d, 30.0d, 50.0d, 59.94005994005994d, 60.0d};
    public final String language;
    public final he4 secondary;
    /**
     * Keeps partial start-code prefix matches across chunk boundaries for findNalUnit; cleared in
     * onComplete.
     */
    public final boolean[] startCodePrefix;
    public final kd3 userDataReader;
    public final ParsableByteBuffer userDataBuffer;
    public final CaptureBuffer headerBuffer;
    public String formatId;
    public TrackOutput trackOutput;
    public long frameDurationUs;
    public long totalBytes;
    public long pendingTimestampUs;
    public long currentTimestampUs;
    public long lastFrameStart;
    public boolean headerParsed;
    public boolean firstFrameSeen;
    public boolean lastWasPicture;
    public boolean groupStart;

    public Mpeg2VideoReader(he4 sideInput, String trackId) {
        this.secondary = sideInput;
        this.language = trackId;
        this.startCodePrefix = new boolean[4];
        // In headerBuffer, sensorOrientation serves as the captured byte count and facing as the
        // offset where an extension start code begins in the capture.
        CaptureBuffer captureBuffer = new CaptureBuffer();
        captureBuffer.buffer = new byte[128];
        this.headerBuffer = captureBuffer;
        // User data handling exists only with a side input; otherwise both fields stay null, and
        // every use checks userDataReader first.
        if (sideInput != null) {
            this.userDataReader = new kd3(178);
            this.userDataBuffer = new ParsableByteBuffer();
        } else {
            this.userDataReader = null;
            this.userDataBuffer = null;
        }
        // -9223372036854775807 marks an unset timestamp throughout this class.
        this.pendingTimestampUs = -9223372036854775807L;
        this.currentTimestampUs = -9223372036854775807L;
    }

    @Override // unnamed.ProgressListener2
    public final void onFrame(ParsableByteBuffer data) {
        this.trackOutput.getClass();
        int position = data.position;
        int limit = data.limit;
        byte[] bytes = data.data;
        // The whole chunk is written before it is parsed, so the sample sizes given to
        // writeMetadata are computed back from totalBytes.
        this.totalBytes += data.bytesLeft();
        this.trackOutput.writeData(data.bytesLeft(), data);
        while (true) {
            int startCodeOffset = NalUnitUtil.findNalUnit(bytes, position, limit, this.startCodePrefix);
            // With no further start code, the tail goes to the header capture (while still parsing
            // it) and to the user data reader, and parsing waits for more data.
            if (startCodeOffset == limit) {
                CaptureBuffer captureBuffer = this.headerBuffer;
                kd3 userDataReader = this.userDataReader;
                if (!this.headerParsed) {
                    captureBuffer.appendBytes(bytes, position, limit);
                }
                if (userDataReader == null) {
                    return;
                }
                userDataReader.a(bytes, position, limit);
                return;
            }
            CaptureBuffer captureBuffer2 = this.headerBuffer;
            kd3 userDataReader2 = this.userDataReader;
            // The offset points at the three-byte prefix, so the byte after it is the start code
            // value.
            int nextPosition = startCodeOffset + 3;
            byte[] currentBytes = data.data;
            int startCodeValue = currentBytes[nextPosition] & 255;
            // A negative value means the prefix began in the previous chunk, and its magnitude is
            // how many prefix bytes were appended there.
            int lengthBeforeStartCode = startCodeOffset - position;
            if (!this.headerParsed) {
                if (lengthBeforeStartCode > 0) {
                    captureBuffer2.appendBytes(bytes, position, startCodeOffset);
                }
                // Those prefix bytes are taken back off the captured length, so the capture ends
                // right before this start code.
                int bytesAlreadyPassed = lengthBeforeStartCode < 0 ? -lengthBeforeStartCode : 0;
                if (captureBuffer2.capturing) {
                    captureBuffer2.sensorOrientation -= bytesAlreadyPassed;
                    // The first 181 start code inside a capture keeps it going: facing records its
                    // position so the extension byte can be found later, and the three NAL bytes
                    // are appended in place of the excluded prefix.
                    if (captureBuffer2.facing == 0 && startCodeValue == 181) {
                        captureBuffer2.facing = captureBuffer2.sensorOrientation;
                        captureBuffer2.appendBytes(CaptureBuffer.NAL, 0, 3);
                    } else {
                        // Any other start code ends the capture, and the captured bytes become the
                        // header and the track's initialization data.
                        captureBuffer2.capturing = false;
                        String id = this.formatId;
                        id.getClass();
                        byte[] header = Arrays.copyOf((byte[]) captureBuffer2.buffer, captureBuffer2.sensorOrientation);
                        // Bytes 4 to 6 hold width and height as 12 bits each. For 0x2D, 0x01,
                        // 0xE0: width = (0x01 >> 4) | (0x2D << 4) = 720, and height = ((0x01 & 15)
                        // << 8) | 0xE0 = 480.
                        int firstByte = header[4] & 255;
                        int secondByte = header[5];
                        int thirdByte = header[6] & 255;
                        int width = ((secondByte & 255) >> 4) | (firstByte << 4);
                        int height = ((secondByte & 15) << 8) | thirdByte;
                        float pixelRatio = 1.0f;
                        // The top nibble of byte 7 selects a display ratio; multiplying by
                        // height/width turns it into a pixel ratio. For 720x480 with code 3:
                        // 480*16 / (720*9) ≈ 1.185. Any other code keeps 1.0.
                        int aspectRatioCode = (header[7] & 240) >> 4;
                        if (aspectRatioCode != 2) {
                            if (aspectRatioCode != 3) {
                                if (aspectRatioCode == 4) {
                                    pixelRatio = (height * 121) / (float) (width * 100);
                                }
                            } else {
                                pixelRatio = (height * 16) / (float) (width * 9);
                            }
                        } else {
                            pixelRatio = (height * 4) / (float) (width * 3);
                        }
                        TrackFormatBuilder formatBuilder = new TrackFormatBuilder();
                        formatBuilder.id = id;
                        formatBuilder.containerMimeType = i53.l(this.language);
                        formatBuilder.sampleMimeType = i53.l("video/mpeg2");
                        formatBuilder.width = width;
                        formatBuilder.height = height;
                        formatBuilder.pixelWidthHeightRatio = pixelRatio;
                        formatBuilder.initializationData = Collections.singletonList(header);
                        TrackFormat format = new TrackFormat(formatBuilder);
                        // The low nibble of byte 7 is the rate code; 0 gives index -1 and, like
                        // codes above 8, leaves the duration at 0.
                        int frameRateIndex = (header[7] & 15) - 1;
                        long frameDuration = 0;
                        if (frameRateIndex >= 0) {
                            double[] frameRates = FRAME_RATES;
                            if (frameRateIndex < frameRates.length) {
                                double frameRate = frameRates[frameRateIndex];
                                // Byte 9 after facing (header[9] when facing stays 0) holds
                                // numerator n in bits 5-6 and denominator d in bits 0-4; the rate
                                // is scaled by (n+1)/(d+1) only when they differ. Code 4 with n =
                                // d keeps 29.97, giving 1000000/29.97 ≈ 33366 µs.
                                byte extension = header[captureBuffer2.facing + 9];
                                int numerator = (extension & 96) >> 5;
                                int denominator = extension & 31;
                                if (numerator != denominator) {
                                    frameRate *= (numerator + 1.0d) / (denominator + 1);
                                }
                                frameDuration = (long) (1000000.0d / frameRate);
                            }
                        }
                        Pair create = Pair.create(format, Long.valueOf(frameDuration));
                        this.trackOutput.setFormat((TrackFormat) create.first);
                        this.frameDurationUs = ((Long) create.second).longValue();
                        this.headerParsed = true;
                    }
                } else {
                    if (startCodeValue == 179) {
                        captureBuffer2.capturing = true;
                    }
                    captureBuffer2.appendBytes(CaptureBuffer.NAL, 0, 3);
                }
            }
            // Bytes up to the start code go to the user data reader; a negative length means part
            // of the prefix was already given to it, and that count is passed to b.
            if (userDataReader2 != null) {
                int userDataOverrun = lengthBeforeStartCode > 0 ? 0 : -lengthBeforeStartCode;
                if (lengthBeforeStartCode > 0) {
                    userDataReader2.a(bytes, position, startCodeOffset);
                }
                // When b returns true, the reader's buffer is unescaped, viewed through
                // userDataBuffer and handed to secondary with the current sample time.
                if (userDataReader2.b(userDataOverrun)) {
                    int unescapedLength = NalUnitUtil.unescapeStream(userDataReader2.d, userDataReader2.e);
                    String unusedName = zb5.a;
                    ParsableByteBuffer userData = this.userDataBuffer;
                    userData.reset(userDataReader2.d, unescapedLength);
                    this.secondary.a(this.currentTimestampUs, userData);
                }
                // A new user data section begins at start code 178, checked together with the
                // prefix's last byte being 1.
                if (startCodeValue == 178 && data.data[startCodeOffset + 2] == 1) {
                    userDataReader2.d(startCodeValue);
                }
            }
            // Start code 0 or 179 ends the current sample. bytesWrittenPastPosition counts the
            // bytes from this prefix to the chunk end, which were already written but belong to
            // the next sample.
            if (startCodeValue == 0 || startCodeValue == 179) {
                int bytesWrittenPastPosition = limit - startCodeOffset;
                // A sample is emitted only after a picture boundary, once the format is known and
                // a timestamp exists. Example: totalBytes 10000, lastFrameStart 6000 and a prefix
                // 200 bytes before limit give size 3800 and offset 200.
                if (this.lastWasPicture && this.headerParsed) {
                    long timestampUs = this.currentTimestampUs;
                    if (timestampUs != -9223372036854775807L) {
                        this.trackOutput.writeMetadata(timestampUs, this.groupStart ? 1 : 0, (int) (this.totalBytes - this.lastFrameStart) - bytesWrittenPastPosition, bytesWrittenPastPosition, null);
                    }
                }
                // After a 179 boundary lastWasPicture is false, so the picture start code that
                // follows does not open a new sample; the header and its picture stay together.
                if (!this.firstFrameSeen || this.lastWasPicture) {
                    this.lastFrameStart = this.totalBytes - bytesWrittenPastPosition;
                    long nextTimestampUs = this.pendingTimestampUs;
                    // Without a pending timestamp from onProgress, time advances by one frame
                    // duration from the previous sample; if there is neither, it stays unset.
                    if (nextTimestampUs == -9223372036854775807L && this.currentTimestampUs != -9223372036854775807L) {
                        nextTimestampUs = this.currentTimestampUs + this.frameDurationUs;
                    }
                    this.currentTimestampUs = nextTimestampUs;
                    // A 184 start code seen before the next boundary sets groupStart again, and
                    // writeMetadata receives it as flag 1.
                    this.groupStart = false;
                    this.pendingTimestampUs = -9223372036854775807L;
                    this.firstFrameSeen = true;
                }
                this.lastWasPicture = startCodeValue == 0;
            } else if (startCodeValue == 184) {
                this.groupStart = true;
            }
            position = nextPosition;
        }
    }

    @Override // unnamed.ProgressListener2
    public final void onComplete() {
        // Resets the prefix flags, the header capture and the user data reader; headerParsed and
        // frameDurationUs are kept.
        NalUnitUtil.clearPrefixFlags(this.startCodePrefix);
        CaptureBuffer captureBuffer = this.headerBuffer;
        captureBuffer.capturing = false;
        captureBuffer.sensorOrientation = 0;
        captureBuffer.facing = 0;
        kd3 reader = this.userDataReader;
        if (reader != null) {
            reader.c();
        }
        this.totalBytes = 0L;
        this.firstFrameSeen = false;
        this.pendingTimestampUs = -9223372036854775807L;
        this.currentTimestampUs = -9223372036854775807L;
    }

    @Override // unnamed.ProgressListener2
    public final void onDetached() {
        // Writes the open sample with every byte since lastFrameStart and offset 0.
        this.trackOutput.getClass();
        long timestampUs = this.currentTimestampUs;
        if (timestampUs != -9223372036854775807L) {
            this.trackOutput.writeMetadata(timestampUs, this.groupStart ? 1 : 0, (int) (this.totalBytes - this.lastFrameStart), 0, null);
        }
    }

    @Override // unnamed.ProgressListener2
    public final void onProgress(int flags, long timestampUs) {
        // Only stored here; it becomes the timestamp of the next sample that onFrame opens, and is
        // then cleared.
        this.pendingTimestampUs = timestampUs;
    }

    @Override // unnamed.ProgressListener2
    public final void onResult(ExtractorOutput createTrackOutput, TrackIdSource trackIdGenerator) {
        // The id is generated before formatId and trackId are read; trackId and the value 2 create
        // the output, and the same generator is handed to secondary.
        trackIdGenerator.generateNewId();
        trackIdGenerator.checkInitialized();
        this.formatId = trackIdGenerator.formatId;
        trackIdGenerator.checkInitialized();
        this.trackOutput = createTrackOutput.createNode(trackIdGenerator.trackId, 2);
        he4 userDataInput = this.secondary;
        if (userDataInput != null) {
            userDataInput.b(createTrackOutput, trackIdGenerator);
        }
    }
}
