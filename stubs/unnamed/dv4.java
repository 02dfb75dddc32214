package unnamed;

/*
 * Stand-in for the Compose runtime's staticCompositionLocalOf under the obfuscated callers' name
 * (part of the Compose stand-in): a local with its default factory.
 */
public final class dv4 extends ProvidableLocal {
    public dv4(Object defaultFactory) {
        super(defaultFactory);
    }
}
