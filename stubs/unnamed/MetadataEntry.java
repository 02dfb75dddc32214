package unnamed;

/**
 * Stand-in for Media3's Metadata.Entry: one entry of a media item's metadata.
 */
public interface MetadataEntry {
}
