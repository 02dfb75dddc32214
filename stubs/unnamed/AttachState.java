package unnamed;

/** Whether the node a host links to is attached (part of the Compose stand-in; BadgeNodeElement). */
public enum AttachState {
    Attached,
    Detached
}
