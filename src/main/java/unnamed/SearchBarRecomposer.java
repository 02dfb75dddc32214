package unnamed;

import kotlin.Unit;

/** Restart block of MediaComposablesKt.MediaSearchBar (the kind it is made with, 2): runs it again with the captured arguments. */
public final class SearchBarRecomposer implements ds1 {
    public final String query;
    public final ValueCallback onQueryChange;
    public final int changed;
    public final byte kind;

    public SearchBarRecomposer(String query, ValueCallback onQueryChange, int changed, byte kind) {
        this.query = query;
        this.onQueryChange = onQueryChange;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        MediaComposablesKt.MediaSearchBar(query, onQueryChange, (ot1) composer, BitUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
