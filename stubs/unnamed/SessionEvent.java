package unnamed;

/* One event of a session (its name and payload). */
public class SessionEvent {
    public final String name;
    public final Object payload;

    public SessionEvent(String name, Object payload) {
        this.name = name;
        this.payload = payload;
    }

    @Override
    public String toString() {
        return "SessionEvent(" + name + ", " + payload + ")";
    }
}
