package unnamed;

/**
 * Stand-in for Compose runtime-saveable's SaveableStateRegistry.Entry (part of the Compose
 * stand-in): what ExceptionRegistry.createEntry (registerProvider) hands back for one key's value
 * provider; unregister removes that provider from the registry again.
 */
public interface RegistryEntry {
    void unregister();
}
