package unnamed;

/* A session configuration under its obfuscated name; Sink takes one (e). */
public class p91 {
    /* What applies a configuration. */
    public interface Sink {
        void e(p91 config);
    }

    public final Object options;

    public p91(Object options) {
        this.options = options;
    }
}
