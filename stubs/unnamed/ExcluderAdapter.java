package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.io.IOException;

/*
 * Stand-in for the adapter Gson's Excluder makes for an excluded type: a value of a type excluded
 * from serialization is written as JSON null; otherwise the Gson writes it as usual.
 * Gson, TypeToken: the served Gson's (com.google.gson).
 */
public final class ExcluderAdapter extends TypeAdapter {
    public final TypeExcluder excluder;
    public final boolean skipSerialize;
    public final Gson gson;
    public final TypeToken type;

    public ExcluderAdapter(TypeExcluder excluder, boolean skipSerialize, Gson gson, TypeToken type) {
        this.excluder = excluder;
        this.skipSerialize = skipSerialize;
        this.gson = gson;
        this.type = type;
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        if (skipSerialize) {
            out.nullValue();
            return;
        }
        gson.toJson(value, type.getType(), out);
    }
}
