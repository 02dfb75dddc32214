package unnamed;

/* PreviewView's listener of a provided surface under its obfuscated name. */
public interface w21 {
    void onSurfaceProvided();
}
