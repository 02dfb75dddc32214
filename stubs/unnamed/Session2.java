package unnamed;

/* A session's handle whose owner is its SessionController. */
public class Session2 {
    public final Object owner;

    public Session2(Object owner) {
        this.owner = owner;
    }
}
