package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Compose UI's AnnotatedString.Builder under the obfuscated callers' name (part of
 * the Compose stand-in): W is the text so far; d(style) pushes a span style from the current end
 * and returns its index, b(index) ends it there, e() builds the string. The stand-in's annotated
 * strings (StyledText) carry no spans, so the styled ranges are kept here only.
 */
public final class ri {
    /** A pushed style and the range it covers (end -1 while open). */
    public static final class Range {
        public final Object style;
        public final int start;
        public int end = -1;

        Range(Object style, int start) {
            this.style = style;
            this.start = start;
        }
    }

    public final StringBuilder W = new StringBuilder();
    public final List<Range> ranges = new ArrayList<>();

    public int d(Object style) {
        ranges.add(new Range(style, W.length()));
        return ranges.size() - 1;
    }

    public void b(int index) {
        ranges.get(index).end = W.length();
    }

    public StyledText e() {
        return new StyledText(W.toString());
    }
}
