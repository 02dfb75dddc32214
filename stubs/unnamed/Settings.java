package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for a library's settings snapshot: named values compared by value (two snapshots are
 * equal when they hold the same values).
 */
public final class Settings {
    public static final Settings EMPTY = new Settings(Collections.emptyMap());

    public final Map values;

    public Settings(Map values) {
        this.values = Collections.unmodifiableMap(new HashMap(values));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Settings && ((Settings) other).values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Settings" + values;
    }
}
