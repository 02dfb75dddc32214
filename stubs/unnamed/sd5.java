package unnamed;

/* A value handed from one stage to the next under its obfuscated name. */
public class sd5 {
    public final Object value;

    public sd5(Object value) {
        this.value = value;
    }
}
