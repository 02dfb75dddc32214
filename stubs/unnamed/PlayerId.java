package unnamed;

/**
 * Stand-in for the media library's PlayerId: identifies one player instance (its name) to the
 * components it hands out, such as a DRM session manager.
 */
public final class PlayerId {
    public static final PlayerId UNSET = new PlayerId("");

    public final String name;

    public PlayerId(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "PlayerId(" + name + ")";
    }
}
