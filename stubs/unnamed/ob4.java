package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for a navigation library's scene state (part of the Compose stand-in): a the
 * back-stack entries (RegionField), b the overlay scenes above the current one, c the current
 * scene, d the scenes below it, nearest last.
 */
public final class ob4 {
    public final ArrayList a;
    public final ArrayList b;
    public final dj4 c;
    public final ArrayList d;

    public ob4(ArrayList entries, ArrayList overlayScenes, dj4 currentScene, ArrayList previousScenes) {
        this.a = entries;
        this.b = overlayScenes;
        this.c = currentScene;
        this.d = previousScenes;
    }
}
