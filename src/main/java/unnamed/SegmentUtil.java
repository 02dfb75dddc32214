/*
 * Builds single-source segment info from a snapshot, a content provider and options, and packs two
 * of its sizes into one long.
 */
package unnamed;

public abstract class SegmentUtil {
    public static final String DEFAULT_PREFIX = StringExtensions.repeat(10, "H");

    public static long getPackedSize(k15 snapshot, nz0 contentProvider, so1 segmentOptions) {
        SegmentInfo createSegmentInfo = createSegmentInfo(snapshot, contentProvider, segmentOptions, 1, false);
        // The byte length goes into the high 32 bits and the page count into the low 32, masked so
        // a negative count cannot set the upper bits. A byte length of 3 with one page gives 3 <<
        // 32 | 1 = 12884901889.
        long jJ1 = (long) TextReader.toInt(createSegmentInfo.source.byteLength()) << 32;
        return (long) TextReader.toInt(createSegmentInfo.pageCount) & 4294967295L | jJ1;
    }

    public static final SegmentInfo createSegmentInfo(k15 snapshot, nz0 contentProvider, so1 prepareSourceText, int i, boolean z) {
        // The text holds i lines joined with "\n", one for each value in range(0, i);
        // getPackedSize asks for one line.
        String strQ100 = ArrayUtils.joinToString(AnimationRunner.range(0, i), "\n", null, null, new ToStringTransform((byte) 14), 30);
        return new SegmentInfo(new SegmentSource(strQ100, snapshot, gc1.W, gc1.W, prepareSourceText, contentProvider, z), i, 1, lm0.a(0, Integer.MAX_VALUE, 0, Integer.MAX_VALUE));
    }
}
