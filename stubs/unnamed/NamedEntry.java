package unnamed;

/** One named entry of a FormatterState. */
public final class NamedEntry {
    private final String name;

    public NamedEntry(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
