package unnamed;

/**
 * Stand-in for what Compose UI's span-font callback captures under its obfuscated name (part of
 * the Compose stand-in): X is the paragraph's typeface state (a ce).
 */
public final class be {
    public final Object X;

    public be(ce typefaces) {
        this.X = typefaces;
    }
}
