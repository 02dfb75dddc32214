/*
 * Checked exception for an audio track that failed to initialize, carrying a recoverable flag for
 * callers and an AudioTrackError as its cause.
 */
package unnamed;

public final class AudioTrackInitException extends Exception {
    public final boolean isRecoverable;

    public AudioTrackInitException(int first, int second, int third, int fourth, TrackFormat format, boolean recoverable, AudioTrackError cause) {
        super(buildMessage(first, second, third, fourth, format, recoverable), cause);
        this.isRecoverable = recoverable;
    }

    /**
     * The message starts in IllegalStateFactory.startBuilder with the first two ints, adds the
     * other two, then the format, and ends with " (recoverable)" only when the flag is set.
     */
    public static String buildMessage(int first, int second, int third, int fourth, TrackFormat format, boolean recoverable) {
        StringBuilder builder = IllegalStateFactory.startBuilder(first, second, "AudioTrack init failed 0 Config(", ", ", ", ");
        StringFormatter.appendInts(builder, third, ", ", fourth, ") ");
        builder.append(format);
        builder.append(recoverable ? " (recoverable)" : "");
        return builder.toString();
    }
}
