package unnamed;

/**
 * Stand-in for a navigation library's scene key as its display keeps per-scene state under it:
 * two keys are equal when their scenes (dj4) are of one kind and have one key, so a scene made
 * again for the same entries finds its state. a8.kt's Entry(scene) is the same key.
 */
public final class uh {
    public final Class<?> sceneClass;
    public final Object key;

    public uh(dj4 scene) {
        this.sceneClass = scene == null ? null : scene.getClass();
        this.key = scene == null ? null : scene.key;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof uh)) {
            return false;
        }
        uh that = (uh) other;
        return ObjectUtils.areEqual(sceneClass, that.sceneClass) && ObjectUtils.areEqual(key, that.key);
    }

    @Override
    public int hashCode() {
        return (sceneClass == null ? 0 : sceneClass.hashCode()) * 31 + (key == null ? 0 : key.hashCode());
    }

    @Override
    public String toString() {
        return "SceneKey(" + (sceneClass == null ? null : sceneClass.getSimpleName()) + ", " + key + ")";
    }
}
