package unnamed;

/* A value paired with its owner's context under its obfuscated name. */
public final class re5 {
    public final sd5 value;
    public final Object context;

    public re5(sd5 value, Object context) {
        this.value = value;
        this.context = context;
    }
}
