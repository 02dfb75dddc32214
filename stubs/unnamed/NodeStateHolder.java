package unnamed;

/** The state a BadgeNode refers to (part of the Compose stand-in; nothing in the program makes one). */
public interface NodeStateHolder {
}
