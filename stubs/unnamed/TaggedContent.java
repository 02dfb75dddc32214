package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for a navigation library's composable lambdas that show one entry (part of the Compose
 * stand-in): kind 1 inside the entry's saved-state scope, kind 2 inside its movable content; both
 * run the entry's content with its key.
 */
public final class TaggedContent implements Function2<Object, Object, Object> {
    public final RegionField entry;
    public final byte kind;

    public TaggedContent(RegionField entry, byte kind) {
        this.entry = entry;
        this.kind = kind;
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
