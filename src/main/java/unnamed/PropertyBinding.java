/*
 * Binds one named JSON property to an object's accessor method or field, and writes that
 * property's name and value through a JsonWriter and the property's TypeAdapter.
 */
package unnamed;

import com.google.gson.JsonIOException;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class PropertyBinding {
    public final Method accessor;
    public final TypeAdapter adapter;
    public final String name;
    public final Field field;

    public PropertyBinding(
        final String name,
        final Field field,
        final Method accessor,
        final TypeAdapter adapter
    ) {
        super();
        this.accessor = accessor;
        this.adapter = adapter;
        this.name = name;
        this.field = field;
        this.field.getName();
    }

    /**
     * If an accessor is set, it is invoked with no arguments, and any exception it throws is
     * wrapped in a JsonIOException that names it. Otherwise the field is read directly, which
     * throws IllegalAccessException if the field is not accessible.
     */
    public final void write(JsonWriter RefObj, Object Obj) throws IOException, IllegalAccessException {
        Object value = this.accessor;
        if (value != null) {
            try {
                value = this.accessor.invoke(Obj, (Object[])null);
            }
            catch (InvocationTargetException ex) {
                String prettyName = ReflectionUtils.describe(this.accessor, false);
                throw new JsonIOException(StringFormatter.concat("Accessor ", prettyName, " threw exception"), ex.getCause());
            }
        }
        else {
            value = this.field.get(Obj);
        }
        // a value that refers to its owner is skipped to avoid endless recursion
        if (value == Obj) {
            return;
        }
        // The name goes to RefObj.l first, then the value goes through adapter. A null value is
        // still passed to the adapter.
        RefObj.l(this.name);
        adapter.write(RefObj, value);
    }
}
