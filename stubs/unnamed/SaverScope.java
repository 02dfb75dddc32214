package unnamed;

/**
 * Stand-in for the Compose runtime's SaverScope (part of the Compose stand-in), in the form savers
 * get it from rememberSaveable: the SaveableStateRegistry the value is saved to (registry, null
 * when there is none); a value can be saved when there is no registry or the registry takes it.
 */
public class SaverScope {
    public final ExceptionRegistry registry;

    public SaverScope(ExceptionRegistry registry) {
        this.registry = registry;
    }

    public boolean canBeSaved(Object value) {
        return registry == null || registry.contains(value);
    }
}
