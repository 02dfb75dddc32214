package unnamed;

import java.util.List;

/**
 * Stand-in for the bound-field data of Gson's reflective adapter (ReflectiveTypeAdapterFactory's
 * FieldsData): the property bindings of a class, in the order they are written.
 */
public final class BoundFields {
    public final List<PropertyBinding> bindings;

    public BoundFields(List<PropertyBinding> bindings) {
        this.bindings = bindings;
    }
}
