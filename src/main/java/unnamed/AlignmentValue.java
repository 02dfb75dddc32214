/*
 * Wraps one alignment line as a value: equality compares the wrapped lines with p82.i, hashing
 * uses the line's own hashCode, and toString prints Value(alignmentLine=...).
 */
package unnamed;

public final class AlignmentValue {
    public final my1 alignmentLine;

    public AlignmentValue(my1 alignmentLine) {
        this.alignmentLine = alignmentLine;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AlignmentValue) {
                AlignmentValue other = (AlignmentValue) o;
                return p82.i(alignmentLine, other.alignmentLine);
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return alignmentLine.hashCode();
    }

    @Override
    public final String toString() {
        return "Value(alignmentLine=" + alignmentLine + ")";
    }
}
