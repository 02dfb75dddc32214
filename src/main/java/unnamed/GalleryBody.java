package unnamed;

import android.content.Context;

import com.idixee.badge.R;
import com.oblarel.badge.BadgeApp;

import java.util.List;
import java.util.Set;

import kotlin.Unit;

/**
 * The gallery's body (MediaGallery.MediaListContent's scaffold content): the loader's status line
 * (when it reports one), then the listed items in a lazy grid three across (ItemListContent2,
 * each entry an ItemRowContent keyed by the item's id): its preview with a mark when selected. A
 * click toggles the item's selection in selection mode, else opens it (content, with the item's id
 * and whether it is a video). With nothing listed it says so; while a delete runs a spinner shows
 * and clicks do nothing.
 */
public final class GalleryBody implements SuspendFunction3 {
    public final List items;
    public final Set allSelected;
    public final boolean isTablet;
    public final StateHolder3 isSelectionMode;
    public final StateHolder3 selectedIds;
    public final SuspendFunction2 content;
    public final AssetCacheLoader loader;
    public final BadgeApp app;
    public final Context context;
    public final StateHolder3 status;
    public final StateHolder3 isProcessing;

    public GalleryBody(List items, Set allSelected, boolean isTablet, StateHolder3 isSelectionMode, StateHolder3 selectedIds,
            SuspendFunction2 content, AssetCacheLoader loader, BadgeApp app, Context context, StateHolder3 status, StateHolder3 isProcessing) {
        this.items = items;
        this.allSelected = allSelected;
        this.isTablet = isTablet;
        this.isSelectionMode = isSelectionMode;
        this.selectedIds = selectedIds;
        this.content = content;
        this.loader = loader;
        this.app = app;
        this.context = context;
        this.status = status;
        this.isProcessing = isProcessing;
    }

    @Override
    public Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        PaddingValues padding = paddingArg instanceof PaddingValues ? (PaddingValues) paddingArg : new PaddingValues(0f);
        boolean busy = Boolean.TRUE.equals(isProcessing.getValue());
        Object statusText = status.getValue();
        TwoArgCallback column = (c, ch) -> {
            Composer inner = (Composer) c;
            if (statusText instanceof String) {
                inner.startReplaceGroup(0x6b01);
                HomeScreen.text((String) statusText, inner);
                inner.endReplaceGroup(false);
            }
            if (busy) {
                inner.startReplaceGroup(0x6b02);
                ProgressIndicators.show(null, 0L, 0.0F, 0L, 0, 0.0F, inner, 0, 63);
                inner.endReplaceGroup(false);
            }
            if (items.isEmpty()) {
                inner.startReplaceGroup(0x6b03);
                HomeScreen.text(StringResources.stringResource(R.string.product_media_empty_no_material, inner), inner);
                inner.endReplaceGroup(false);
            } else {
                inner.startReplaceGroup(0x6b04);
                ds1 open = content instanceof ds1 ? (ds1) content : content::invoke;
                xp1.e(new FixedGridCells(3), EmptyModifier.INSTANCE, null, null, null, null, null, true, null,
                        new ItemListContent2(items, allSelected, isTablet, isSelectionMode, selectedIds, open, isProcessing, loader, app, context), inner, 0);
                inner.endReplaceGroup(false);
            }
            return Unit.INSTANCE;
        };
        Columns.column(PaddingModifiers.padding(SizeModifiers.fraction(EmptyModifier.INSTANCE, 1.0F), padding), column, composer);
        return Unit.INSTANCE;
    }
}
