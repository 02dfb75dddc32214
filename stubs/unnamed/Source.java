package unnamed;

/**
 * Stand-in for CameraX's ImageProxy as an image analyzer holds it: the frame's info and close(),
 * which hands the frame's buffer back to its reader.
 */
public interface Source extends AutoCloseable {
    SourceInfo info();

    @Override
    void close();
}
