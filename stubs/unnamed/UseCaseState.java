package unnamed;

/** Stand-in for a camera library's use case attachment info: whether it is attached and whether it is active. */
public final class UseCaseState {
    public boolean attached;
    public boolean active;
}
