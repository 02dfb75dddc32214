/*
 * Checked exception that keeps the rejected audio format and appends its string form to the
 * message after a space.
 */
package unnamed;

public final class UnhandledFormatException extends Exception {
    public final AudioFormat format;

    public UnhandledFormatException(String message, AudioFormat audioFormat) {
        super(message + " " + audioFormat);
        this.format = audioFormat;
    }

    public UnhandledFormatException(AudioFormat audioFormat) {
        this("Unhandled input format:", audioFormat);
    }
}
