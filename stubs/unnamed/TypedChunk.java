package unnamed;

/* Stand-in for the media container library's chunk: every chunk reports its four-character type code. */
public interface TypedChunk {
    int getType();
}
