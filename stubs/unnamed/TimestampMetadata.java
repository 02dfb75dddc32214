package unnamed;

/* Stand-in for the media muxer library's metadata entry: one piece of metadata a recorder writes with the media (for example a thumbnail's timestamp). */
public interface TimestampMetadata {
}
