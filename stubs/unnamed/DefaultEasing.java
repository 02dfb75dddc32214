package unnamed;

/*
 * Stand-in for the Compose Color companion's static side, under the name its callers read (part
 * of the Compose stand-in). MARKER is the static field callers read only to have the class
 * initialized before comparing packed colors; its value is never used. Other members of this name
 * (theme colors, easings) are added by the side that writes them.
 */
public final class DefaultEasing {
    public static final int MARKER = 0;

    private DefaultEasing() {
    }
}
