package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/*
 * What the media screen works on (the "media_business" extra names one). The order matters: the
 * editor draws the catalog grid for MOOD (0), the picker for IMAGE and VIDEO, nothing for TEXT.
 */
public enum MediaKind {
    MOOD(BadgeKind.MOOD, "video/*", "media.mood", PickerModes.NONE),
    IMAGE(BadgeKind.IMAGE, "image/*", "media.image", PickerModes.IMAGES),
    VIDEO(BadgeKind.VIDEO, "video/*", "media.video", PickerModes.VIDEOS),
    TEXT(BadgeKind.TEXT, "text/plain", "media.custom_text", PickerModes.NONE);

    public static final List<MediaKind> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));

    /* The kind of file this becomes on the badge. */
    public final BadgeKind badgeKind;
    /* The MIME type the system picker is asked for. */
    public final String mimeTypes;
    /* The category its saved media and catalog assets are tagged with. */
    public final MediaCategory category;
    public final MediaCategory type;
    public final int pickerMode;

    MediaKind(BadgeKind badgeKind, String mimeTypes, String categoryId, int pickerMode) {
        this.badgeKind = badgeKind;
        this.mimeTypes = mimeTypes;
        this.category = new MediaCategory(categoryId);
        this.type = this.category;
        this.pickerMode = pickerMode;
    }

    /* Kinds the user picks and uploads from the phone; their queues are cleared after a transfer. */
    public boolean isActive() {
        return this == IMAGE || this == VIDEO;
    }

    /* Same kinds as isActive: their page's picked entries are dropped when the page is left. */
    public boolean isValid() {
        return isActive();
    }

    /* Kinds that only show the built-in catalog: no picking, no import. */
    public boolean isRestricted() {
        return this == MOOD;
    }

    /* Shared input may bring several items at once for these kinds. */
    public boolean allowsMultiple() {
        return this == IMAGE || this == VIDEO;
    }

    /* The picker modes pickerMode takes. */
    public static final class PickerModes {
        public static final int NONE = 0;
        public static final int IMAGES = 1;
        public static final int VIDEOS = 2;

        /** The in-app picker's media type for a mode: images (1), videos (2), or both (3) where the kind names none. */
        public static int resolve(int mode) {
            return mode == IMAGES || mode == VIDEOS ? mode : IMAGES | VIDEOS;
        }

        private PickerModes() {
        }
    }
}
