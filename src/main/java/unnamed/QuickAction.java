package unnamed;

import com.idixee.badge.R;

/**
 * The home card's quick actions, each with its title and icon (an asset, when shipped): the
 * camera streamed to the badge, a text for the badge, the badge's plays, its fill light, and the
 * user guide.
 */
public enum QuickAction {
    CAMERA(R.string.device_open_camera, "ic_quick_camera.png"),
    TEXT(R.string.quick_text, "ic_quick_text.png"),
    MORE_PLAY(R.string.quick_more_play, "ic_quick_more_play.png"),
    FILL_LIGHT(R.string.quick_fill_light, "ic_quick_fill_light.png"),
    GUIDE(R.string.mine_operation_guide, "ic_quick_guide.png");

    public final int title;
    public final String icon;

    QuickAction(int title, String icon) {
        this.title = title;
        this.icon = icon;
    }
}
