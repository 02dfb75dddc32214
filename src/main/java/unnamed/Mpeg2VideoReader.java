package unnamed;

import android.util.Pair;

import java.util.Arrays;
import java.util.Collections;

public final class Mpeg2VideoReader implements ProgressListener2 {
    public static final double[] FRAME_RATES = {23.976023976023978d, 24.0d, 25.0d, 29.97002997002997d, 30.0d, 50.0d, 59.94005994005994d, 60.0d};
    public final String language;
    public final he4 secondary;
    public final boolean[] startCodePrefix;
    public final kd3 userDataReader;
    public final ho3 userDataBuffer;
    public final CaptureBuffer headerBuffer;
    public String formatId;
    public s45 trackOutput;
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
        CaptureBuffer captureBuffer = new CaptureBuffer();
        captureBuffer.buffer = new byte[128];
        this.headerBuffer = captureBuffer;
        if (sideInput != null) {
            this.userDataReader = new kd3(178);
            this.userDataBuffer = new ho3();
        } else {
            this.userDataReader = null;
            this.userDataBuffer = null;
        }
        this.pendingTimestampUs = -9223372036854775807L;
        this.currentTimestampUs = -9223372036854775807L;
    }

    @Override // unnamed.ProgressListener2
    public final void onFrame(ho3 data) {
        this.trackOutput.getClass();
        int position = data.b;
        int limit = data.c;
        byte[] bytes = data.a;
        this.totalBytes += data.a();
        this.trackOutput.e(data.a(), data);
        while (true) {
            int startCodeOffset = BaseHandler2.F(bytes, position, limit, this.startCodePrefix);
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
            int nextPosition = startCodeOffset + 3;
            byte[] currentBytes = data.a;
            int startCodeValue = currentBytes[nextPosition] & 255;
            int lengthBeforeStartCode = startCodeOffset - position;
            if (!this.headerParsed) {
                if (lengthBeforeStartCode > 0) {
                    captureBuffer2.appendBytes(bytes, position, startCodeOffset);
                }
                int bytesAlreadyPassed = lengthBeforeStartCode < 0 ? -lengthBeforeStartCode : 0;
                if (captureBuffer2.capturing) {
                    captureBuffer2.sensorOrientation -= bytesAlreadyPassed;
                    if (captureBuffer2.facing == 0 && startCodeValue == 181) {
                        captureBuffer2.facing = captureBuffer2.sensorOrientation;
                        captureBuffer2.appendBytes(CaptureBuffer.NAL_START_CODE, 0, 3);
                    } else {
                        captureBuffer2.capturing = false;
                        String id = this.formatId;
                        id.getClass();
                        byte[] header = Arrays.copyOf((byte[]) captureBuffer2.buffer, captureBuffer2.sensorOrientation);
                        int firstByte = header[4] & 255;
                        int secondByte = header[5];
                        int thirdByte = header[6] & 255;
                        int width = ((secondByte & 255) >> 4) | (firstByte << 4);
                        int height = ((secondByte & 15) << 8) | thirdByte;
                        float pixelRatio = 1.0f;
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
                        zp1 formatBuilder = new zp1();
                        formatBuilder.a = id;
                        formatBuilder.n = i53.l(this.language);
                        formatBuilder.o = i53.l("video/mpeg2");
                        formatBuilder.v = width;
                        formatBuilder.w = height;
                        formatBuilder.D = pixelRatio;
                        formatBuilder.r = Collections.singletonList(header);
                        aq1 format = new aq1(formatBuilder);
                        int frameRateIndex = (header[7] & 15) - 1;
                        long frameDuration = 0;
                        if (frameRateIndex >= 0) {
                            double[] frameRates = FRAME_RATES;
                            if (frameRateIndex < frameRates.length) {
                                double frameRate = frameRates[frameRateIndex];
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
                        this.trackOutput.g((aq1) create.first);
                        this.frameDurationUs = ((Long) create.second).longValue();
                        this.headerParsed = true;
                    }
                } else {
                    if (startCodeValue == 179) {
                        captureBuffer2.capturing = true;
                    }
                    captureBuffer2.appendBytes(CaptureBuffer.NAL_START_CODE, 0, 3);
                }
            }
            if (userDataReader2 != null) {
                int userDataOverrun = lengthBeforeStartCode > 0 ? 0 : -lengthBeforeStartCode;
                if (lengthBeforeStartCode > 0) {
                    userDataReader2.a(bytes, position, startCodeOffset);
                }
                if (userDataReader2.b(userDataOverrun)) {
                    int unescapedLength = BaseHandler2.p0(userDataReader2.d, userDataReader2.e);
                    String unusedName = zb5.a;
                    ho3 userData = this.userDataBuffer;
                    userData.K(userDataReader2.d, unescapedLength);
                    this.secondary.a(this.currentTimestampUs, userData);
                }
                if (startCodeValue == 178 && data.a[startCodeOffset + 2] == 1) {
                    userDataReader2.d(startCodeValue);
                }
            }
            if (startCodeValue == 0 || startCodeValue == 179) {
                int bytesWrittenPastPosition = limit - startCodeOffset;
                if (this.lastWasPicture && this.headerParsed) {
                    long timestampUs = this.currentTimestampUs;
                    if (timestampUs != -9223372036854775807L) {
                        this.trackOutput.a(timestampUs, this.groupStart ? 1 : 0, (int) (this.totalBytes - this.lastFrameStart) - bytesWrittenPastPosition, bytesWrittenPastPosition, null);
                    }
                }
                if (!this.firstFrameSeen || this.lastWasPicture) {
                    this.lastFrameStart = this.totalBytes - bytesWrittenPastPosition;
                    long nextTimestampUs = this.pendingTimestampUs;
                    if (nextTimestampUs == -9223372036854775807L && this.currentTimestampUs != -9223372036854775807L) {
                        nextTimestampUs = this.currentTimestampUs + this.frameDurationUs;
                    }
                    this.currentTimestampUs = nextTimestampUs;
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
        BaseHandler2.u(this.startCodePrefix);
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
        this.trackOutput.getClass();
        long timestampUs = this.currentTimestampUs;
        if (timestampUs != -9223372036854775807L) {
            this.trackOutput.a(timestampUs, this.groupStart ? 1 : 0, (int) (this.totalBytes - this.lastFrameStart), 0, null);
        }
    }

    @Override // unnamed.ProgressListener2
    public final void onProgress(int flags, long timestampUs) {
        this.pendingTimestampUs = timestampUs;
    }

    @Override // unnamed.ProgressListener2
    public final void onResult(yg1 createTrackOutput, x65 trackIdGenerator) {
        trackIdGenerator.a();
        trackIdGenerator.b();
        this.formatId = trackIdGenerator.e;
        trackIdGenerator.b();
        this.trackOutput = createTrackOutput.t(trackIdGenerator.d, 2);
        he4 userDataInput = this.secondary;
        if (userDataInput != null) {
            userDataInput.b(createTrackOutput, trackIdGenerator);
        }
    }
}
