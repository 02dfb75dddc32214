/*
 * Re-runs MediaComposablesKt.MediaList with arguments captured at construction. invoke receives
 * the composer-position value as its first parameter. It ORs 1 into the captured change mask,
 * passes the mask through updateChangedFlags, and calls MediaList again with the stored items,
 * flags, selection, callbacks and modifier. Every kind value leads to the same call, so kind does
 * not change behavior.
 */
package unnamed;

import kotlin.Unit;
import java.util.List;
import java.util.Set;

public final class ContentRowRecomposer implements SuspendFunction2 {
    public final boolean $readOnly;
    public final List $items;
    public final boolean $enabled;
    public final boolean $multiSelect;
    public final boolean $selectable;
    public final Set $selected;
    public final ValueCallback $onItemClick;
    public final aj0 $itemContent;
    public final byte kind;
    public final f83 $modifier;
    public final int $$changed;

    /**
     * Callers pass items first and kind last, which differs from the field order above.
     */
    public ContentRowRecomposer(List list, boolean z, boolean z2, boolean z3, Set set, boolean z4, ValueCallback valueCallback, aj0 composableLambda, f83 composeModifier, int i, byte b) {
        this.kind = b;
        this.$items = list;
        this.$enabled = z;
        this.$multiSelect = z2;
        this.$selectable = z3;
        this.$selected = set;
        this.$readOnly = z4;
        this.$onItemClick = valueCallback;
        this.$itemContent = composableLambda;
        this.$modifier = composeModifier;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object second, Object first) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        // Computed once before the switch, so both branches pass the same flags as MediaList's
        // final argument.
        int updated = ContextDisplayInfo.updateChangedFlags(this.$$changed | 1);
        switch (b) {
            // Only invoke's first parameter is used, cast to ot1. The second parameter is ignored.
            case 0 -> MediaComposablesKt.MediaList(this.$items, this.$enabled, this.$multiSelect, this.$selectable, this.$selected, this.$readOnly, this.$onItemClick, this.$itemContent, this.$modifier, (ot1) second, updated);
            default -> MediaComposablesKt.MediaList(this.$items, this.$enabled, this.$multiSelect, this.$selectable, this.$selected, this.$readOnly, this.$onItemClick, this.$itemContent, this.$modifier, (ot1) second, updated);
        }
        return unit;
    }
}
