package unnamed;

/**
 * Stand-in for Compose foundation's CrossAxisAlignment (part of the Compose stand-in): where a
 * child of a row or column sits across the main axis. align answers its offset in pixels in a
 * layout crossAxisLayoutSize across, for a child childSize across: START at the start, CENTER
 * centred, END at the end; start and end follow the layout direction (given Ltr for a row's
 * vertical cross axis). The alignment-line argument (beforeLine) is kept for AlignmentLine
 * alignments, which the stand-in does not have.
 */
public abstract class CrossAlignment {
    public static final CrossAlignment START = new CrossAlignment() {
        @Override
        public int align(int crossAxisLayoutSize, int childSize, PopupAlignment layoutDirection, MeasuredItem item, int beforeLine) {
            return layoutDirection == PopupAlignment.Ltr ? 0 : crossAxisLayoutSize - childSize;
        }
    };

    public static final CrossAlignment CENTER = new CrossAlignment() {
        @Override
        public int align(int crossAxisLayoutSize, int childSize, PopupAlignment layoutDirection, MeasuredItem item, int beforeLine) {
            return (crossAxisLayoutSize - childSize) / 2;
        }
    };

    public static final CrossAlignment END = new CrossAlignment() {
        @Override
        public int align(int crossAxisLayoutSize, int childSize, PopupAlignment layoutDirection, MeasuredItem item, int beforeLine) {
            return layoutDirection == PopupAlignment.Ltr ? crossAxisLayoutSize - childSize : 0;
        }
    };

    public abstract int align(int crossAxisLayoutSize, int childSize, PopupAlignment layoutDirection, MeasuredItem item, int beforeLine);
}
