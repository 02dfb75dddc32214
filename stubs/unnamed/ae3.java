package unnamed;

import java.util.Map;

import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * The content of the navigation display's AnimatedContent (part of the Compose stand-in's
 * navigation display): shows the scene it is given (its content, a composable taking a Composer
 * and an int) and records it as the scene last shown. transition is the scene transition,
 * overlays the overlay scenes still shown, hiddenKeys per scene key (uh) the entry keys that
 * scenes drawn before it show already.
 */
public final class ae3 {
    private final z55 transition;
    private final sm4 overlays;
    private final ObjectRef lastShown;
    private final Map hiddenKeys;

    public ae3(z55 transition, sm4 overlays, ObjectRef lastShown, Map hiddenKeys) {
        this.transition = transition;
        this.overlays = overlays;
        this.lastShown = lastShown;
        this.hiddenKeys = hiddenKeys;
    }

    public Object invoke(Object scope, Object targetScene, Object composer, Object changed) {
        dj4 scene = (dj4) targetScene;
        lastShown.element = scene;
        if (scene != null) {
            ComposeCalls.call(scene.content, composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
