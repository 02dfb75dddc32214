package unnamed;

/**
 * Stand-in for Media3 Transformer's ProgressHolder: where getProgress writes the export progress in
 * percent (0..100). kind is the id of R8's merged class it was built as.
 */
public final class TransformerProgress {
    public int progress;
    public final byte kind;

    public TransformerProgress(byte kind) {
        this.kind = kind;
    }
}
