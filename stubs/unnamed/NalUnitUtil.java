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
}
