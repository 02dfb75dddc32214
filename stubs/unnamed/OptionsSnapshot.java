package unnamed;

/* CameraX's OptionsBundle.from under the name the capture defaults call: OptionsFactory.create. */
public final class OptionsSnapshot {
    private OptionsSnapshot() {
    }

    public static CameraInfoImpl of(MutableOptions options) {
        return OptionsFactory.create(options);
    }
}
