/*
 * Implements ExceptionRegistry by passing createEntry, contains, asMap and lookup straight to the
 * registry given at construction, returning its results as they are. It also keeps the Action
 * passed in as resolver.
 */
package unnamed;

import java.util.Map;

public final class SessionDelegate implements ExceptionRegistry {
    public final ExceptionRegistry repository;
    public final Action resolver;

    public SessionDelegate(ExceptionRegistry entryStore, Action actionRunner) {
        this.repository = entryStore;
        this.resolver = actionRunner;
    }

    @Override
    public final RegistryEntry createEntry(String str, Action action) {
        return this.repository.createEntry(str, action);
    }

    @Override
    public final boolean contains(Object obj) {
        return this.repository.contains(obj);
    }

    @Override
    public final Map asMap() {
        return this.repository.asMap();
    }

    @Override
    public final Object lookup(String str) {
        return this.repository.lookup(str);
    }
}
