package unnamed;

/**
 * Stand-in for Compose's EditCommand: one input method edit applied to an EditingBuffer.
 */
public interface EditCommand {
    void applyTo(EditingBuffer buffer);
}
