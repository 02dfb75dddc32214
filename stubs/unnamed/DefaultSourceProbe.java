package unnamed;

/**
 * Stands in for kind 12 of the merged lambda class that SourceProbe.DEFAULT_INSTANCE holds (the
 * decompiler typed it with the camera logger's name, CameraLogger, which takes a tag): the
 * interface's default probe, which takes no source. isSupported is false for every source, its
 * priority is the lowest, and asking it for a session is refused.
 */
public final class DefaultSourceProbe implements SourceProbe {
    @Override
    public boolean isSupported(InputSource file) {
        return false;
    }

    @Override
    public SourceSession createSession(InputSource file) {
        throw new IllegalArgumentException("No session for an unsupported source: " + file);
    }

    @Override
    public int getPriority(InputSource file) {
        return Integer.MIN_VALUE;
    }
}
