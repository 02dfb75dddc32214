package unnamed;

import java.util.List;

/**
 * Stand-in for a navigation library's scene calculation (part of the Compose stand-in): T asks
 * each scene strategy in turn (ej4, the single-pane one, is the only kind here) for a scene of the
 * entries; the first answer wins, and the single-pane scene is the fallback. Scene decorator
 * strategies (the third argument, empty in every caller) are not applied by this stand-in.
 */
public final class SceneStrategies {
    private SceneStrategies() {
    }

    public static dj4 T(List entries, List strategies, List decoratorStrategies) {
        for (Object strategy : strategies) {
            if (strategy instanceof ej4) {
                dj4 scene = ((ej4) strategy).calculateScene(entries);
                if (scene != null) {
                    return scene;
                }
            }
        }
        return new ej4().calculateScene(entries);
    }
}
