package unnamed;

/**
 * A home icon by its asset name: prefix is the part after "ic_home_", a state suffix completes it
 * (ComposeLambda2 kind 28 shows "ic_home_" + prefix + suffix + ".png").
 */
public final class HomeIconSet {
    public final String prefix;

    public HomeIconSet(String prefix) {
        this.prefix = prefix;
    }
}
