package unnamed;

/** Stand-in for a library mapper with defaults (SwitchFunction2 kind 11 maps a value with them). */
public abstract class Mapper {
    public Object defaults;

    public abstract Object map(Integer value, Object defaults);
}
