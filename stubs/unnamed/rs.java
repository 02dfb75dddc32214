package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function2;

/**
 * Entry decorations of a navigation display (part of the Compose stand-in), composable lambdas
 * taking the entry (RegionField), a Composer and an int: kind 10 runs the entry's content under
 * its key in a SaveableStateHolder (CachedResourceAdapter), kind 11 records the entry's content in
 * the display's map of shown entries by key and shows it.
 */
public final class rs {
    private final Object target;
    private final byte kind;

    public rs(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    public Object invoke(Object entry, Object composer, Object changed) {
        RegionField navEntry = (RegionField) entry;
        Composer c = (Composer) composer;
        if (kind == 10) {
            ((CachedResourceAdapter) target).render(navEntry.key, new EntryContent(navEntry), c, 0);
        } else {
            Map shown = (Map) target;
            if (shown.get(navEntry.key) != navEntry.content) {
                shown.put(navEntry.key, navEntry.content);
            }
            ComposeCalls.call(navEntry.content, navEntry.key, c, 0);
        }
        return kotlin.Unit.INSTANCE;
    }

    /** The entry's content as a composable taking a Composer and an int. */
    static final class EntryContent implements Function2<Object, Object, Object> {
        private final RegionField entry;

        EntryContent(RegionField entry) {
            this.entry = entry;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            ComposeCalls.call(entry.content, entry.key, composer, 0);
            return kotlin.Unit.INSTANCE;
        }
    }
}
