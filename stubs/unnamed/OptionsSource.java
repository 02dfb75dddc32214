package unnamed;

/* Stands in for CameraX's ExtendableBuilder: a builder whose options can be edited directly. */
public interface OptionsSource {
    MutableOptions options();
}
