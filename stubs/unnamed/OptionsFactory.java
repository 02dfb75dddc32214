package unnamed;

/* Stands in for CameraX's OptionsBundle.from(config): a read-only copy of a mutable bundle's values. */
public final class OptionsFactory {
    private OptionsFactory() {
    }

    public static CameraInfoImpl create(MutableOptions options) {
        return new CameraInfoImpl(options.values, options.priorities);
    }
}
