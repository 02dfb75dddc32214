package unnamed;

/**
 * Stand-in for Compose UI's FontSynthesis under its obfuscated name (part of the Compose
 * stand-in): a is a bit set of what the platform may synthesize, weight (1) and style (2);
 * 65535 (all) when unset.
 */
public final class qp1 {
    public static final qp1 NONE = new qp1(0);
    public static final qp1 ALL = new qp1(65535);

    public final int a;

    public qp1(int a) {
        this.a = a;
    }
}
