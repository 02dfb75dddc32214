package unnamed;

import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for a navigation library's SinglePaneSceneStrategy: the top entry (RegionField) of the
 * back stack alone on screen, the entries below it as the ones a back returns to.
 */
public final class ej4 {
    public dj4 calculateScene(List entries) {
        if (entries.isEmpty()) {
            return null;
        }
        RegionField top = (RegionField) entries.get(entries.size() - 1);
        List previous = CollectionsKt.dropLast(entries, 1);
        return new dj4(top.key, Collections.singletonList(top), previous, new aj0(top.hashCode(), true, new EntryContent(top)));
    }

    /** The scene's content: the entry's content called with its key. */
    static final class EntryContent implements Function2<Object, Object, Object> {
        private final RegionField entry;

        EntryContent(RegionField entry) {
            this.entry = entry;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            Composer c = (Composer) composer;
            int flags = (Integer) changed;
            if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
                ComposeCalls.call(entry.content, entry.key, c, 0);
            } else {
                c.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
        }
    }
}
