package unnamed;

/* A camera session callback registered with an executor (m20.z) under its obfuscated name. */
public interface w40 {
    void onCaptureCompleted(Object result);
}
