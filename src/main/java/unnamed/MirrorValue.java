package unnamed;

/**
 * A mirror setting of the camera preview, as held by the camera screen and sent by the badge
 * (command 13); MirrorState is the value. It is the camera's SetMirror command.
 */
public interface MirrorValue extends CameraCommand.SetMirror {
    @Override
    default boolean getMirrored() {
        return this instanceof MirrorState && ((MirrorState) this).enabled;
    }
}
