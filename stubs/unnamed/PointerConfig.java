package unnamed;

/** Stand-in for Compose UI's PointerIcon (part of the Compose stand-in): a named pointer icon; the stand-in shows none. */
public final class PointerConfig {
    public final String name;

    public PointerConfig(String name) {
        this.name = name;
    }
}
