package unnamed;

import java.util.Date;

/**
 * Stand-in for the factory Gson keeps beside DefaultDateTypeAdapter (its default-style factory):
 * gives a DefaultDateTypeAdapter for java.util.Date and nothing for other types.
 */
public final class DefaultDateFactory {

    public TypeAdapter create(Class type) {
        return type == Date.class ? new DefaultDateTypeAdapter() : null;
    }
}
