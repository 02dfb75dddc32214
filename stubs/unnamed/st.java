package unnamed;

import java.util.List;

/**
 * The navigation display's last entry decoration (kind 0; part of the Compose stand-in), a
 * composable lambda taking the entry (RegionField), a Composer and an int: shows the entry's
 * content while the entry is in the display's current entries (entries, a state of the list),
 * and nothing for an entry that has left them.
 */
public final class st {
    private final StateHolder3 entries;
    private final byte kind;

    public st(StateHolder3 entries, byte kind) {
        this.entries = entries;
        this.kind = kind;
    }

    public Object invoke(Object entry, Object composer, Object changed) {
        RegionField navEntry = (RegionField) entry;
        if (isCurrent(navEntry)) {
            ComposeCalls.call(navEntry.content, navEntry.key, composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }

    private boolean isCurrent(RegionField entry) {
        Object value = entries.getValue();
        if (!(value instanceof List)) {
            return true;
        }
        for (Object e : (List) value) {
            if (e instanceof RegionField && ObjectUtils.areEqual(((RegionField) e).key, entry.key)) {
                return true;
            }
        }
        return false;
    }
}
