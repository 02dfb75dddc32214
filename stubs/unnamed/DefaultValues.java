package unnamed;

/**
 * The default value SwitchedDefaultProvider kind 2 gives and the one CompatUtils' no-arg
 * constructor reads to initialize the class (instance and EMPTY are the one object). No caller in
 * the first commit reads its members, so it is a marker object.
 */
public final class DefaultValues {
    public static final DefaultValues instance = new DefaultValues();
    public static final DefaultValues EMPTY = instance;

    private DefaultValues() {
    }
}
