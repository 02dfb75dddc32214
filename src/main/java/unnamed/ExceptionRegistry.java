package unnamed;

import java.util.Map;

/**
 * Entries are created and looked up by name.
 */
public interface ExceptionRegistry extends z94 {
    RegistryEntry createEntry(String name, Action lambda);

    boolean contains(Object key);

    Map asMap();

    Object lookup(String name);
}
