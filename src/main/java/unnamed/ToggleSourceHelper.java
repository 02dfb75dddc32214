package unnamed;

/**
 * The base ExtraTask extends. ExtraTask adds nothing to it, so it declares no members yet; the
 * pending callers that name statics on it (clickable, DevicePage, resume, ...) add them, or are
 * joined to the classes that hold them, as they land.
 */
public class ToggleSourceHelper {

    /** Compose foundation's clickable(enabled, onClickLabel, role, onClick) as ClickableModifiers.clickable. */
    public static f83 clickable(ComposeModifier modifier, boolean enabled, String onClickLabel, Object role, Object onClick, int defaults) {
        return ClickableModifiers.clickable(modifier, enabled, onClickLabel, role, onClick, defaults);
    }

    /** The system AudioManager (the media library's Util.getAudioManager). */
    public static android.media.AudioManager getAudioManager(android.content.Context context) {
        return (android.media.AudioManager) context.getApplicationContext().getSystemService(android.content.Context.AUDIO_SERVICE);
    }

    /** OkHttp's CacheControl.parse(headers): the cache directives of a header set. */
    public static CacheControl parse(HeaderList headers) {
        return CacheControl.parse(headers);
    }

    /** The "device" route's body: MainPages.DevicePage (the page's texts and device actions). */
    public static void DevicePage(DevicePageState page, ValueCallback onAction, Composer composer, int changed) {
        MainPages.DevicePage(page, onAction, composer, changed);
    }
}
