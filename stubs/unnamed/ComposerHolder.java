package unnamed;

/** What holds a composition's composer (Compose's CompositionImpl as its error context reads it). */
public final class ComposerHolder {
    public final Composer composer;

    public ComposerHolder(Composer composer) {
        this.composer = composer;
    }
}
