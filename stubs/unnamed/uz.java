package unnamed;

/** The composition local of sz (part of the Compose stand-in); null unless provided. */
public final class uz {
    public static final LocalKey a = new LocalKey(null);

    private uz() {
    }
}
