/*
 * Fills a lazy list builder with one cell per record of mediaList, keyed by the record's id. Each
 * cell is a padded, clickable container that holds whatever itemContent draws for the record, plus
 * a check mark when selection applies. Records are fetched by index inside the key and cell
 * lambdas. Both lambdas therefore read mediaList as it is when they run, not as it was when invoke
 * ran.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The cells of MediaComposablesKt.MediaList (its two-column grid's content): each record drawn by
 * itemContent (a lambda taking the record), tapped to hand its id to onItemClick while enabled; in
 * selection mode a selected record carries a check mark.
 */
public final class MediaListContent implements ValueCallback {
    public final List mediaList;
    public final boolean selectionMode;
    public final boolean compact;
    public final ValueCallback onItemClick;
    public final boolean enabled;
    public final boolean grouped;
    public final aj0 itemContent;
    public final boolean editMode;
    public final Set selectedIds;
    public final DeviceKind deviceKind;

    public MediaListContent(List mediaList, boolean selectionMode, boolean compact, ValueCallback onItemClick, boolean enabled, boolean grouped,
            aj0 itemContent, boolean editMode, Set selectedIds, DeviceKind deviceKind) {
        this.mediaList = mediaList;
        this.selectionMode = selectionMode;
        this.compact = compact;
        this.onItemClick = onItemClick;
        this.enabled = enabled;
        this.grouped = grouped;
        this.itemContent = itemContent;
        this.editMode = editMode;
        this.selectedIds = selectedIds;
        this.deviceKind = deviceKind;
    }

    @Override
    public Object invoke(Object scope) {
        LazyListBuilder builder = (LazyListBuilder) scope;
        // The key lambda maps an index to that record's id, and the cell lambda below looks the
        // record up by the same index.
        builder.items(mediaList.size(), (ValueCallback) index -> ((MediaRecord) mediaList.get((Integer) index)).id, null,
                (Function4<Object, Object, Object, Object, Object>) (itemScope, index, composer, changed) -> {
                    MediaRecord record = (MediaRecord) mediaList.get((Integer) index);
                    // Padding is 4 when compact and 6 otherwise, applied before the click
                    // handling. enabled is passed straight to clickable, and a tap calls
                    // onItemClick with the record's id, not its index.
                    ComposeModifier cell = ClickModifiers.clickable(PaddingModifiers.padding(EmptyModifier.INSTANCE, compact ? 4.0F : 6.0F), enabled,
                            null, null, (Action) () -> onItemClick.invoke(record.id), 0);
                    ((Composer) composer).emitContainer(0x6e30, LayoutKind.COLUMN, cell, (TwoArgCallback) (c, f) -> {
                        itemContent.invoke(record, c, 0);
                        // The check mark needs both conditions, so selectedIds is not consulted
                        // outside selection mode. The mark is drawn after itemContent, inside the
                        // same container.
                        if (selectionMode && selectedIds.contains(record.id)) {
                            HomeScreen.text("\u2713", (Composer) c);
                        }
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                });
        return Unit.INSTANCE;
    }
}
