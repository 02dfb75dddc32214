package unnamed;

/**
 * The base ExtraTask extends. ExtraTask adds nothing to it, so it declares no members yet; the
 * pending callers that name statics on it (clickable, DevicePage, resume, ...) add them, or are
 * joined to the classes that hold them, as they land.
 */
public class ToggleSourceHelper {

    /** The system AudioManager (the media library's Util.getAudioManager). */
    public static android.media.AudioManager getAudioManager(android.content.Context context) {
        return (android.media.AudioManager) context.getApplicationContext().getSystemService(android.content.Context.AUDIO_SERVICE);
    }
}
