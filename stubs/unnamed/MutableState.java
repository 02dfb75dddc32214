package unnamed;

/**
 * Stand-in for the Compose runtime's MutableState (part of the Compose stand-in): StateHolder3
 * under the name some callers use; g() reads the value under its obfuscated name.
 */
public interface MutableState extends StateHolder3 {
    default Object g() {
        return getValue();
    }
}
