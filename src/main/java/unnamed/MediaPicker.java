package unnamed;

import com.idixee.badge.R;

import java.util.List;

import kotlin.Unit;

/**
 * The media screen's in-app picker sheet, shown while the screen is busy picking several items at
 * once (where the platform has an embedded photo picker): the pick label as a button that opens
 * the system picker instead (onPickAgain), and a close button (onClose). Items picked in the sheet
 * go to onResult as a list of URIs; this build embeds no platform picker, so its items come
 * through the system picker.
 */
public final class MediaPicker {
    private MediaPicker() {
    }

    /**
     * mimeTypes are the types offered, mediaType the picker's media type (MediaKind.PickerModes.resolve)
     * and selectedCount how many items the screen already holds.
     */
    public static void show(String label, List mimeTypes, int mediaType, int selectedCount, Action onPickAgain, Action onClose,
            ValueCallback onResult, Composer composer, int changed) {
        Object sheet = ComposeUtils.composableLambda(0x9f5, (TwoArgCallback) (c, f) -> {
            Composer inner = (Composer) c;
            HomeScreen.button(label, onPickAgain, true, inner);
            HomeScreen.button(StringResources.stringResource(R.string.media_close, inner), onClose, true, inner);
            return Unit.INSTANCE;
        }, composer);
        Dialogs.alertDialog(onClose, sheet, null, null, null, null, null, 0L, 0L, 0L, 0L, null, composer, 0, 0);
    }
}
