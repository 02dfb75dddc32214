package unnamed;

/* A request listener under its obfuscated name (shown in the monitor's log line). */
public class k20 {
    public final String name;

    public k20(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
