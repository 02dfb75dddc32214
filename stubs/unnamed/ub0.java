package unnamed;

import java.util.ArrayList;
import java.util.List;

/*
 * CameraX's CaptureConfig.Builder under its obfuscated name: template (X), whether to use the
 * repeating surfaces (Y), the implementation options (f) and callbacks (e); g() builds it.
 */
public class ub0 {
    /* A built CaptureConfig. */
    public static final class Config {
        public final int template;
        public final boolean useRepeatingSurface;
        public final List<g40> options;
        public final List<yb0> callbacks;

        Config(int template, boolean useRepeatingSurface, List<g40> options, List<yb0> callbacks) {
            this.template = template;
            this.useRepeatingSurface = useRepeatingSurface;
            this.options = options;
            this.callbacks = callbacks;
        }
    }

    public int X = -1;
    public boolean Y;
    private final List<g40> options = new ArrayList<>();
    private final List<yb0> callbacks = new ArrayList<>();

    public void f(g40 config) {
        options.add(config);
    }

    public void e(yb0 callback) {
        callbacks.add(callback);
    }

    public Config g() {
        return new Config(X, Y, new ArrayList<>(options), new ArrayList<>(callbacks));
    }
}
