package unnamed;

public interface SourceProbe {
    /**
     * A shared kind 12 default probe (DefaultSourceProbe), created once with the interface.
     */
    public static final SourceProbe DEFAULT_INSTANCE = new DefaultSourceProbe();

    public boolean isSupported(InputSource file);

    public SourceSession createSession(InputSource file);

    public int getPriority(InputSource file);
}
