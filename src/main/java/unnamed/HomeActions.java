package unnamed;

import android.content.Context;
import android.content.Intent;

import com.oblarel.badge.ui.media.MediaActivity;

/** What the home card's categories and quick actions open. */
public final class HomeActions {
    private HomeActions() {
    }

    /** The media screen's kind for a display mode: pictures (one, or several for a carousel), the mood clips, videos, or a text. */
    public static MediaKind kindOf(DisplayMode mode) {
        switch (mode) {
            case STATIC_IMAGE:
            case CAROUSEL:
                return MediaKind.IMAGE;
            case DAILY_MOOD:
                return MediaKind.MOOD;
            case VIDEO:
            case VIDEO_PLAYLIST:
                return MediaKind.VIDEO;
            default:
                return MediaKind.TEXT;
        }
    }

    /** Opens the media screen for kind (its "media_business" extra). */
    public static void openMedia(Context context, MediaKind kind) {
        Intent intent = new Intent(context, MediaActivity.class).putExtra("media_business", kind.name());
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** A quick action other than more play and fill light: the camera (onCamera), a text (the media screen), or the user guide's page. */
    public static void quickAction(BadgeInfo action, Context context, Action onCamera, ValueCallback navigate) {
        switch (action) {
            case CAMERA:
                onCamera.invoke();
                break;
            case TEXT:
                openMedia(context, MediaKind.TEXT);
                break;
            case GUIDE:
                navigate.invoke("guide");
                break;
            default:
                break;
        }
    }
}
