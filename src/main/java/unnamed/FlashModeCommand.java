/*
 * Carries one flash mode as a camera command value; two commands are equal exactly when their
 * modes match, and hashCode returns the mode itself.
 */
package unnamed;

/** The badge's flash command (command 9): mode 0 off, 1 auto, 2 on, 3 torch. */
public final class FlashModeCommand implements CameraCommand {
    public final int mode;

    public FlashModeCommand(int mode) {
        this.mode = mode;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FlashModeCommand && ((FlashModeCommand) other).mode == mode;
    }

    @Override
    public int hashCode() {
        return mode;
    }

    @Override
    public String toString() {
        return "FlashMode(" + mode + ")";
    }
}
