/*
 * Value wrapper around one scene object; its equality, hash and text form all come from that
 * scene.
 */
package unnamed;

public final class SceneInfo extends SceneBase {
    public final dj4 scene;

    public SceneInfo(dj4 scene) {
        this.scene = scene;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && SceneInfo.class == other.getClass()) {
            SceneInfo that = (SceneInfo) other;
            if (ObjectUtils.areEqual(this.scene, that.scene)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dereferences scene directly, so a null scene throws here.
     */
    @Override
    public final int hashCode() {
        return this.scene.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SceneInfo(scene=");
        sb.append(this.scene);
        sb.append(")");
        return sb.toString();
    }
}
