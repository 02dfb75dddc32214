/*
 * Type adapter that writes a non-null value as one JSON object, letting each binding in
 * boundFields write its own part in list order. A null value becomes a JSON null instead of an
 * object.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public abstract class ReflectiveWriter extends TypeAdapter {
    public final BoundFields boundFields;

    public ReflectiveWriter(BoundFields boundFields) {
        this.boundFields = boundFields;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        try {
            for (PropertyBinding boundField : (List<PropertyBinding>) this.boundFields.bindings) {
                boundField.write(out, value);
            }
        } catch (IllegalAccessException e) {
            ExceptionUtils.raise("Unexpected IllegalAccessException occurred (Gson 2.13.2). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                    e);
            return;
        }
        out.endObject();
    }
}
