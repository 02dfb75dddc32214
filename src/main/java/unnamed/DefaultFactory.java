package unnamed;

/**
 * The factory a camera session names as its maker when the app itself opens it (AppLaunchFunction
 * variant 1, kind 29). The stream controller only keeps it, to tell sessions apart by their maker.
 */
public final class DefaultFactory {
    public final byte kind;

    public DefaultFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "DefaultFactory(" + kind + ")";
    }
}
