package unnamed;

/**
 * An option's configuration. Like the app's other multi-kind classes it is told apart by its kind
 * (Defaults makes the shared one of kind 8); no file reads more of it.
 */
public final class OptionConfig {
    public final byte kind;

    public OptionConfig(byte kind) {
        this.kind = kind;
    }
}
