package unnamed;

/* Stand-in for Compose UI's TextIndent under its obfuscated name (part of the Compose stand-in): the indents (packed TextUnits) of a paragraph's first line and of the rest. */
public final class g05 {
    public final long firstLine;
    public final long restLine;

    public g05(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g05 && ((g05) other).firstLine == firstLine && ((g05) other).restLine == restLine;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(firstLine) * 31 + Long.hashCode(restLine);
    }
}
