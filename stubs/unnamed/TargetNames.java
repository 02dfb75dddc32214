package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for CameraX's TargetUtils.getHumanReadableName: the use case names of a target bit
 * set, joined with "|" (PREVIEW 1, VIDEO_CAPTURE 2, IMAGE_CAPTURE 4).
 */
public final class TargetNames {
    private TargetNames() {
    }

    public static String toTargetName(int targets) {
        List<String> names = new ArrayList<>();
        if ((targets & 1) != 0) {
            names.add("PREVIEW");
        }
        if ((targets & 2) != 0) {
            names.add("VIDEO_CAPTURE");
        }
        if ((targets & 4) != 0) {
            names.add("IMAGE_CAPTURE");
        }
        return String.join("|", names);
    }
}
