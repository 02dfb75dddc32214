package unnamed;

/**
 * Stand-in for the base class of a library's named entries (NamedUrl extends it): holds the
 * entry's name.
 */
public abstract class NamedBase {
    public final String name;

    protected NamedBase(String name) {
        this.name = name;
    }
}
