package unnamed;

import java.util.Objects;

/**
 * Stand-in for CameraX's Config.Option: the key of one configuration value, by its id, with the
 * class of its value and an optional token. Two options are equal when their ids, value classes
 * and tokens are.
 */
public final class Option extends ConfigOption {
    private final String id;
    private final Class<?> valueClass;
    private final Object token;

    public Option(String id, Class<?> valueClass, Object token) {
        this.id = id;
        this.valueClass = valueClass;
        this.token = token;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public Class<?> getValueClass() {
        return valueClass;
    }

    @Override
    public Object getToken() {
        return token;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Option)) {
            return false;
        }
        Option that = (Option) other;
        return id.equals(that.id) && Objects.equals(valueClass, that.valueClass) && Objects.equals(token, that.token);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, valueClass, token);
    }

    @Override
    public String toString() {
        return "Option{id=" + id + ", valueClass=" + valueClass + ", token=" + token + "}";
    }
}
