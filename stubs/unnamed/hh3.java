package unnamed;

/* A setting's new value under its obfuscated name. */
public class hh3 {
    public final Object value;

    public hh3(Object value) {
        this.value = value;
    }
}
