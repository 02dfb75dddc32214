package unnamed;

/**
 * Stand-in for the media library's NalUnitUtil as the elementary-stream readers use it: finding
 * the next 0x000001 start code across buffer boundaries and removing emulation prevention bytes.
 */
public final class NalUnitUtil {
    private NalUnitUtil() {
    }

    /**
     * The offset of the next start code prefix (0x000001) in data between startOffset and
     * endOffset, or endOffset when there is none. prefixFlags (3 entries) carry over a prefix cut
     * by the end of the previous buffer: [0] it ended in a whole 00 00 01, [1] in 00 00, [2] in
     * 00. A start code begun in the previous buffer gives an offset before startOffset.
     */
    public static int findNalUnit(byte[] data, int startOffset, int endOffset, boolean[] prefixFlags) {
        // Nothing here checks that endOffset is not below startOffset, while the media library's
        // findNalUnit throws IllegalStateException when the length is negative.
        int length = endOffset - startOffset;
        if (length == 0) {
            return endOffset;
        }
        if (prefixFlags[0]) {
            clearPrefixFlags(prefixFlags);
            return startOffset - 3;
        } else if (length > 1 && prefixFlags[1] && data[startOffset] == 1) {
            clearPrefixFlags(prefixFlags);
            return startOffset - 2;
        } else if (length > 2 && prefixFlags[2] && data[startOffset] == 0 && data[startOffset + 1] == 1) {
            clearPrefixFlags(prefixFlags);
            return startOffset - 1;
        }
        int limit = endOffset - 1;
        for (int i = startOffset + 2; i < limit; i += 3) {
            if ((data[i] & 0xFE) != 0) {
                continue;
            }
            if (data[i - 2] == 0 && data[i - 1] == 0 && data[i] == 1) {
                clearPrefixFlags(prefixFlags);
                return i - 2;
            }
            // Step back so that the next iteration checks the start code ending at i + 1.
            i -= 2;
        }
        // No start code: remember how the buffer ends for the next call.
        prefixFlags[0] = length > 2
                ? (data[endOffset - 3] == 0 && data[endOffset - 2] == 0 && data[endOffset - 1] == 1)
                : length == 2 ? (prefixFlags[2] && data[endOffset - 2] == 0 && data[endOffset - 1] == 1)
                : (prefixFlags[1] && data[endOffset - 1] == 1);
        prefixFlags[1] = length > 1
                ? data[endOffset - 2] == 0 && data[endOffset - 1] == 0
                : prefixFlags[2] && data[endOffset - 1] == 0;
        prefixFlags[2] = data[endOffset - 1] == 0;
        return endOffset;
    }

    public static void clearPrefixFlags(boolean[] prefixFlags) {
        prefixFlags[0] = false;
        prefixFlags[1] = false;
        prefixFlags[2] = false;
    }

    /**
     * Removes the emulation prevention bytes (the 03 of each 00 00 03) from data up to limit, in
     * place, and returns the new length.
     */
    public static int unescapeStream(byte[] data, int limit) {
        int read = 0;
        int write = 0;
        int zeros = 0;
        while (read < limit) {
            byte b = data[read++];
            if (zeros >= 2 && b == 3) {
                // An emulation prevention byte (the 03 of 00 00 03): dropped, and the zero run
                // starts over after it.
                zeros = 0;
                continue;
            }
            data[write++] = b;
            zeros = b == 0 ? zeros + 1 : 0;
        }
        return write;
    }

    /** Pixel aspect ratios of the aspect_ratio_idc values 0 to 16. */
    private static final float[] ASPECT_RATIOS = {1f, 1f, 12f / 11, 10f / 11, 16f / 11, 40f / 33, 24f / 11,
            20f / 11, 32f / 11, 80f / 33, 18f / 11, 15f / 11, 64f / 33, 160f / 99, 4f / 3, 3f / 2, 2f};

    /**
     * Parses an H.265 SPS NAL unit (data from offset, at its two-byte NAL header, to limit; with
     * emulation prevention bytes) of a single-layer stream; vpsData (multi-layer streams) is not
     * read.
     */
    public static HevcConfig parseHevcConfig(byte[] data, int offset, int limit, Object vpsData) {
        byte[] rbsp = java.util.Arrays.copyOfRange(data, offset, limit);
        Bits bits = new Bits(rbsp, unescapeStream(rbsp, rbsp.length));
        HevcConfig sps = new HevcConfig();
        bits.skip(16);
        bits.skip(4);
        int maxSubLayersMinus1 = bits.read(3);
        sps.maxSubLayersMinus1 = maxSubLayersMinus1;
        bits.skip(1);
        int profileSpace = bits.read(2);
        boolean tier = bits.flag();
        int profileIdc = bits.read(5);
        int compatFlags = 0;
        for (int i = 0; i < 32; i++) {
            if (bits.flag()) {
                compatFlags |= 1 << i;
            }
        }
        int[] constraintBytes = new int[6];
        for (int i = 0; i < 6; i++) {
            constraintBytes[i] = bits.read(8);
        }
        int levelIdc = bits.read(8);
        sps.profile = new ProfileInfo(profileSpace, tier, profileIdc, compatFlags, constraintBytes, levelIdc);
        int toSkip = 0;
        for (int i = 0; i < maxSubLayersMinus1; i++) {
            if (bits.flag()) {
                toSkip += 88;
            }
            if (bits.flag()) {
                toSkip += 8;
            }
        }
        if (maxSubLayersMinus1 > 0) {
            bits.skip(2 * (8 - maxSubLayersMinus1));
        }
        bits.skip(toSkip);
        bits.ue();
        int chromaFormatIdc = bits.ue();
        if (chromaFormatIdc == 3) {
            bits.skip(1);
        }
        int width = bits.ue();
        int height = bits.ue();
        if (bits.flag()) {
            int left = bits.ue();
            int right = bits.ue();
            int top = bits.ue();
            int bottom = bits.ue();
            int subWidthC = chromaFormatIdc == 1 || chromaFormatIdc == 2 ? 2 : 1;
            int subHeightC = chromaFormatIdc == 1 ? 2 : 1;
            width -= subWidthC * (left + right);
            height -= subHeightC * (top + bottom);
        }
        sps.width = width;
        sps.height = height;
        sps.bitDepth = bits.ue();
        sps.cropWidthOffset = bits.ue();
        int log2MaxPicOrderCntLsbMinus4 = bits.ue();
        boolean orderingInfoForAll = bits.flag();
        int maxNumReorderPics = 0;
        for (int i = orderingInfoForAll ? 0 : maxSubLayersMinus1; i <= maxSubLayersMinus1; i++) {
            bits.ue();
            maxNumReorderPics = Math.max(bits.ue(), maxNumReorderPics);
            bits.ue();
        }
        sps.maxInputSize = maxNumReorderPics;
        for (int i = 0; i < 6; i++) {
            bits.ue();
        }
        if (bits.flag() && bits.flag()) {
            skipScalingList(bits);
        }
        bits.skip(2);
        if (bits.flag()) {
            bits.skip(8);
            bits.ue();
            bits.ue();
            bits.skip(1);
        }
        skipShortTermRefPicSets(bits);
        if (bits.flag()) {
            int count = bits.ue();
            for (int i = 0; i < count; i++) {
                bits.skip(log2MaxPicOrderCntLsbMinus4 + 4 + 1);
            }
        }
        bits.skip(2);
        if (bits.flag()) {
            if (bits.flag()) {
                int aspectRatioIdc = bits.read(8);
                if (aspectRatioIdc == 255) {
                    int sarWidth = bits.read(16);
                    int sarHeight = bits.read(16);
                    if (sarWidth != 0 && sarHeight != 0) {
                        sps.pixelRatio = (float) sarWidth / sarHeight;
                    }
                } else if (aspectRatioIdc < ASPECT_RATIOS.length) {
                    sps.pixelRatio = ASPECT_RATIOS[aspectRatioIdc];
                }
            }
            if (bits.flag()) {
                bits.skip(1);
            }
            if (bits.flag()) {
                bits.skip(3);
                boolean fullRange = bits.flag();
                if (bits.flag()) {
                    int primaries = bits.read(8);
                    int transfer = bits.read(8);
                    bits.skip(8);
                    sps.colorSpace = primaries == 1 ? 1 : primaries == 9 ? 6 : primaries == 4 || primaries == 5 || primaries == 6 || primaries == 7 ? 2 : -1;
                    sps.colorTransfer = transfer == 1 || transfer == 6 || transfer == 7 ? 3 : transfer == 4 ? 10 : transfer == 13 ? 2 : transfer == 16 ? 6 : transfer == 18 ? 7 : -1;
                }
                sps.colorRange = fullRange ? 1 : 2;
            }
            if (bits.flag()) {
                bits.ue();
                bits.ue();
            }
            bits.skip(3);
            if (bits.flag()) {
                bits.ue();
                bits.ue();
                bits.ue();
                bits.ue();
            }
            if (bits.flag()) {
                long unitsInTick = bits.readLong(32);
                long timeScale = bits.readLong(32);
                if (unitsInTick > 0) {
                    sps.frameRate = (float) timeScale / unitsInTick;
                }
            }
        }
        return sps;
    }

    private static void skipScalingList(Bits bits) {
        for (int sizeId = 0; sizeId < 4; sizeId++) {
            for (int matrixId = 0; matrixId < 6; matrixId += sizeId == 3 ? 3 : 1) {
                if (!bits.flag()) {
                    bits.ue();
                } else {
                    int coefficients = Math.min(64, 1 << (4 + (sizeId << 1)));
                    if (sizeId > 1) {
                        bits.ue();
                    }
                    for (int i = 0; i < coefficients; i++) {
                        bits.ue();
                    }
                }
            }
        }
    }

    private static void skipShortTermRefPicSets(Bits bits) {
        int count = bits.ue();
        boolean interPrediction = false;
        int previousDeltaPocs = 0;
        for (int index = 0; index < count; index++) {
            if (index != 0) {
                interPrediction = bits.flag();
            }
            if (interPrediction) {
                bits.skip(1);
                bits.ue();
                for (int j = 0; j <= previousDeltaPocs; j++) {
                    if (!bits.flag()) {
                        bits.skip(1);
                    }
                }
            } else {
                int negative = bits.ue();
                int positive = bits.ue();
                previousDeltaPocs = negative + positive;
                for (int i = 0; i < previousDeltaPocs; i++) {
                    bits.ue();
                    bits.skip(1);
                }
            }
        }
    }

    /** A bit reader over unescaped RBSP bytes, with unsigned Exp-Golomb codes (ue). */
    private static final class Bits {
        private final byte[] data;
        private final int limit;
        private int bit;

        Bits(byte[] data, int limit) {
            this.data = data;
            this.limit = limit;
        }

        long readLong(int count) {
            long value = 0;
            for (int i = 0; i < count; i++) {
                int index = bit >> 3;
                // In this stub a bit past limit reads as 0, so a cut-off SPS still parses and gets
                // zeros for the missing fields, while the media library's NAL unit bit array
                // throws IllegalStateException when it reads past the end.
                int b = index < limit ? (data[index] >> (7 - (bit & 7))) & 1 : 0;
                value = (value << 1) | b;
                bit++;
            }
            return value;
        }

        int read(int count) {
            return (int) readLong(count);
        }

        boolean flag() {
            return read(1) == 1;
        }

        void skip(int count) {
            bit += count;
        }

        int ue() {
            int leadingZeros = 0;
            while (!flag()) {
                leadingZeros++;
                // If the data runs out during the leading zeros, the code gives 0 here, while the
                // media library keeps reading and throws once it passes the end.
                if (bit >= limit * 8) {
                    return 0;
                }
            }
            return (int) ((1L << leadingZeros) - 1 + (leadingZeros > 0 ? readLong(leadingZeros) : 0));
        }
    }
}
