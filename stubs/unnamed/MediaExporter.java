package unnamed;

/**
 * Stand-in for Media3's Transformer as an export in progress: getProgress writes the progress into
 * the holder and answers the progress state (0 not started, 1 waiting for availability, 2
 * available, 3 unavailable), as Transformer.getProgress does.
 */
public interface MediaExporter {
    int getProgress(TransformerProgress holder);
}
