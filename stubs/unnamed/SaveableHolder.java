package unnamed;

/**
 * Stand-in for the Compose runtime's SaveableHolder (rememberSaveable's remembered holder, part of
 * the Compose stand-in): the value of one rememberSaveable call, the saver that turns it into
 * something saveable, and the entry under key in the registry that asks for that saved form.
 */
public final class SaveableHolder {
    public ExceptionRegistry registry;
    public String key;
    public Saver saver;
    public Object value;
    public Object[] inputs;
    public RegistryEntry entry;

    public SaveableHolder(Saver saver, ExceptionRegistry registry, String key, Object value, Object[] inputs) {
        this.saver = saver;
        this.registry = registry;
        this.key = key;
        this.value = value;
        this.inputs = inputs;
    }

    /** The saved form of the current value (saver applied in a scope of this registry). */
    public Object save() {
        return ((SuspendFunction2) this.saver.saver).invoke(new SaverScope(this.registry), this.value);
    }

    /** Registers the value provider under key; the saved form must be one the registry can keep. */
    public void register() {
        if (this.entry != null) {
            throw new IllegalArgumentException("entry(" + this.entry + ") is not null");
        }
        ExceptionRegistry registry = this.registry;
        if (registry != null) {
            Object saved = save();
            if (saved != null && !registry.contains(saved)) {
                throw new IllegalArgumentException(saved + " cannot be saved using the current SaveableStateRegistry.");
            }
            this.entry = registry.createEntry(this.key, this::save);
        }
    }
}
