package unnamed;

/*
 * Stand-in for Gson's TypeAdapterFactory: makes the adapter for a type, or returns null when it
 * does not handle that type.
 */
public interface TypeAdapterFactory {
    TypeAdapter create(Gson gson, TypeToken type);
}
