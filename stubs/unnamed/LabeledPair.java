package unnamed;

/* A name with a value, shown as "name: value". */
public final class LabeledPair {
    public final String name;
    public final Object value;

    public LabeledPair(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
