package unnamed;

/**
 * Single shared instance; the class declares no members.
 */
public final class DefaultHolder implements Holder {
    public static final DefaultHolder INSTANCE = new DefaultHolder();
}
