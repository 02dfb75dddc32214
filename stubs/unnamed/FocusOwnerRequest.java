package unnamed;

/** Stand-in for a Compose UI focus request (part of the Compose stand-in): the node where the search for a focus target starts. */
public class FocusOwnerRequest {
    public final Node node;

    public FocusOwnerRequest(Node node) {
        this.node = node;
    }
}
