package unnamed;

import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Gson (com.google.gson.Gson), for writing objects as JSON to a JsonWriter the way
 * Gson's default configuration does: strings, characters, numbers and booleans as JSON values,
 * arrays and collections as arrays, maps as objects keyed by String.valueOf(key), enums by name,
 * dates through DefaultDateTypeAdapter, and other objects field by field (the class's fields, then
 * its superclasses'; static, transient and synthetic fields left out). A cycle back to an object
 * being written is refused.
 */
public final class Gson {
    /** The formatting a writer for this Gson takes. */
    public final FormattingStyle formattingStyle = FormattingStyle.COMPACT;
    private final TypeAdapter dateAdapter = new DefaultDateTypeAdapter();

    public void toJson(Object src, Type typeOfSrc, JsonWriter writer) {
        try {
            write(writer, src, new IdentityHashMap<>());
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }

    private void write(JsonWriter out, Object value, IdentityHashMap<Object, Boolean> open) throws IOException {
        if (value == null) {
            out.nullValue();
        } else if (value instanceof String) {
            out.value((String) value);
        } else if (value instanceof Character) {
            out.value(String.valueOf((char) (Character) value));
        } else if (value instanceof Boolean) {
            out.value((boolean) (Boolean) value);
        } else if (value instanceof Number) {
            out.value((Number) value);
        } else if (value instanceof Enum) {
            out.value(((Enum<?>) value).name());
        } else if (value instanceof Date) {
            dateAdapter.write(out, value);
        } else {
            if (open.put(value, Boolean.TRUE) != null) {
                throw new IllegalArgumentException("Circular reference to " + value.getClass().getName());
            }
            if (value.getClass().isArray()) {
                out.beginArray();
                int length = Array.getLength(value);
                for (int i = 0; i < length; i++) {
                    write(out, Array.get(value, i), open);
                }
                out.endArray();
            } else if (value instanceof Collection) {
                out.beginArray();
                for (Object item : (Collection<?>) value) {
                    write(out, item, open);
                }
                out.endArray();
            } else if (value instanceof Map) {
                out.beginObject();
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                    out.name(String.valueOf(entry.getKey()));
                    write(out, entry.getValue(), open);
                }
                out.endObject();
            } else {
                writeFields(out, value, open);
            }
            open.remove(value);
        }
    }

    private void writeFields(JsonWriter out, Object value, IdentityHashMap<Object, Boolean> open) throws IOException {
        List<Field> fields = new ArrayList<>();
        Set<String> names = new LinkedHashSet<>();
        for (Class<?> type = value.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                    continue;
                }
                if (!names.add(field.getName())) {
                    throw new IllegalArgumentException(value.getClass().getName()
                            + " declares multiple JSON fields named '" + field.getName() + "'");
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        out.beginObject();
        for (Field field : fields) {
            Object fieldValue;
            try {
                fieldValue = field.get(value);
            } catch (IllegalAccessException e) {
                throw new JsonIOException(e);
            }
            out.name(field.getName());
            write(out, fieldValue, open);
        }
        out.endObject();
    }
}
