package unnamed;

/* Stand-in for Compose foundation's CrossAxisAlignment.AlignmentLineCrossAxisAlignment: a child aligned across the axis by an alignment line it reports (alignBy). */
public final class ResultWrapper extends CrossAxisAlignment {
    public final AlignmentValue alignmentLineProvider;

    public ResultWrapper(AlignmentValue alignmentLineProvider) {
        this.alignmentLineProvider = alignmentLineProvider;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResultWrapper && ObjectUtils.areEqual(((ResultWrapper) other).alignmentLineProvider, this.alignmentLineProvider);
    }

    @Override
    public int hashCode() {
        return this.alignmentLineProvider.hashCode();
    }
}
