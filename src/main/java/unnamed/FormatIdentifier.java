/*
 * Wraps a TrackFormat as a TypedChunk whose getType always returns 1718776947.
 */
package unnamed;

public final class FormatIdentifier implements TypedChunk {
    public final TrackFormat format;

    public FormatIdentifier(TrackFormat format) {
        this.format = format;
    }

    @Override
    public final int getType() {
        return 1718776947;
    }
}
