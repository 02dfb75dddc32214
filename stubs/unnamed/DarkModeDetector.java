package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

/*
 * Stands in for AndroidX activity's SystemBarStyle.auto default detectDarkMode: the resources'
 * configuration is in night mode. ColorProvider keeps it as its dark-mode test (je4).
 */
public final class DarkModeDetector implements je4 {
    public final int kind;

    public DarkModeDetector(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object resources) {
        int nightMode = ((Resources) resources).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return nightMode == Configuration.UI_MODE_NIGHT_YES;
    }
}
