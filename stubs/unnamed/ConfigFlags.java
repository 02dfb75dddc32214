package unnamed;

/**
 * Stands in for a merged lambda class of the media player's builder as DisplayOrientationHelper
 * makes it (new ConfigFlags((byte) 19)): one object per kind; the kinds' bodies are in no file and
 * nothing reads the object but the helper's field.
 */
public final class ConfigFlags {
    public final byte kind;

    public ConfigFlags(byte kind) {
        this.kind = kind;
    }
}
