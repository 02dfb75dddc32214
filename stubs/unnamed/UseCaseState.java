package unnamed;

/** Stand-in for a camera library's use case attachment info: whether it is attached and whether it is active, and the use case's class. */
public final class UseCaseState {
    public boolean attached;
    public boolean active;
    public Class type;
}
