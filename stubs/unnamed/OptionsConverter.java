package unnamed;

/* CameraX's OptionsBundle.from under the name the use-case builder calls: OptionsFactory.create. */
public final class OptionsConverter {
    private OptionsConverter() {
    }

    public static CameraInfoImpl toReadOnly(MutableOptions options) {
        return OptionsFactory.create(options);
    }
}
