package unnamed;

import com.idixee.badge.R;

/**
 * The home card's quick actions (BadgeListContent's cards), each with its title, a line on what it
 * does and its icon, as resource ids: the camera streamed to the badge, a text for the badge, the
 * badge's plays, its fill light, and the user guide.
 */
public enum BadgeInfo {
    CAMERA(R.string.device_open_camera, R.string.quick_camera_desc, R.drawable.ui_ic_home_camera),
    TEXT(R.string.quick_text, R.string.quick_text_desc, R.drawable.ui_ic_home_text),
    MORE_PLAY(R.string.quick_more_play, R.string.quick_more_play_desc, R.drawable.ui_ic_home_more_play),
    FILL_LIGHT(R.string.quick_fill_light, R.string.quick_fill_light_desc, R.drawable.ui_ic_home_fill_light),
    GUIDE(R.string.mine_operation_guide, R.string.quick_guide_desc, R.drawable.ui_ic_home_guide);

    public final int titleRes;
    public final int descriptionRes;
    public final int iconRes;

    BadgeInfo(int titleRes, int descriptionRes, int iconRes) {
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
        this.iconRes = iconRes;
    }
}
