package unnamed;

/** Stand-in for Compose UI's PointerIcon companion (part of the Compose stand-in): DEFAULT is PointerIcon.Default. */
public final class PointerDefaults {
    public static final PointerConfig DEFAULT = new PointerConfig("default");

    private PointerDefaults() {
    }
}
