package unnamed;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Stand-in for what a Compose node reads from the owner it is attached to (its density and font
 * scale): taken from the display the host shows on.
 */
public final class HostConfig {
    public final float density;
    public final float fontScale;

    public HostConfig(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    public static HostConfig of(Resources resources) {
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return new HostConfig(metrics.density, resources.getConfiguration().fontScale);
    }
}
