package unnamed;

public interface SourceProbe {
    /**
     * A shared kind 12 CameraLogger, created once with the interface.
     */
    public static final CameraLogger DEFAULT_INSTANCE = new CameraLogger((byte) 12);

    public boolean isSupported(InputSource file);

    public SourceSession createSession(InputSource file);

    public int getPriority(InputSource file);
}
