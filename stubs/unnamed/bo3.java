package unnamed;

/**
 * The Compose runtime's snapshot mutable state (what mutableStateOf makes) under the obfuscated
 * name its callers use (part of the Compose stand-in): ObservableState is one.
 */
public interface bo3 extends rc3 {
}
