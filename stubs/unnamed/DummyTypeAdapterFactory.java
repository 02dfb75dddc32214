package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
/*
 * Stand-in for Gson's JsonAdapterAnnotationTypeAdapterFactory.DummyTypeAdapterFactory: a
 * placeholder factory (a served Gson TypeAdapterFactory) that handles no type. The int is the placeholder's slot.
 */
public final class DummyTypeAdapterFactory implements TypeAdapterFactory {
    public final int slot;

    public DummyTypeAdapterFactory(int slot) {
        this.slot = slot;
    }

    @Override
    public TypeAdapter create(Gson gson, TypeToken type) {
        return null;
    }
}
