package unnamed;

/**
 * The Compose runtime's MutableState under the obfuscated name its callers use (part of the
 * Compose stand-in): MutableState, also readable as a kp4. ObservableState is one.
 */
public interface rc3 extends MutableState, kp4 {
}
