package unnamed;

import android.content.Context;

import com.oblarel.badge.BadgeApp;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * One entry of the gallery's lazy grid (ItemListContent2's items content, called with the item
 * scope, the index, the composer and the changed flags): the saved media at that index shown as its
 * preview in a square as wide as its cell, with a mark while the gallery is in selection mode
 * (filled when the item is selected). A click toggles the item's id in the selection in selection
 * mode, else hands the id and whether it is a video (MediaGallery.videoExtensions holds its format)
 * to content; while a delete runs (processing) clicks do nothing.
 */
public final class ItemRowContent implements Function4<Object, Object, Object, Object, Object> {
    public final List items;
    public final Set selected;
    public final boolean isTablet;
    public final StateHolder3 isSelectionMode;
    public final StateHolder3 selectedIds;
    public final ds1 content;
    public final StateHolder3 isProcessing;
    public final AssetCacheLoader loader;
    public final BadgeApp app;
    public final Context context;

    public ItemRowContent(List items, Set selected, boolean isTablet, StateHolder3 isSelectionMode, StateHolder3 selectedIds, ds1 content,
            StateHolder3 isProcessing, AssetCacheLoader loader, BadgeApp app, Context context) {
        this.items = items;
        this.selected = selected;
        this.isTablet = isTablet;
        this.isSelectionMode = isSelectionMode;
        this.selectedIds = selectedIds;
        this.content = content;
        this.isProcessing = isProcessing;
        this.loader = loader;
        this.app = app;
        this.context = context;
    }

    @Override
    public Object invoke(Object itemScope, Object indexArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        SavedMedia media = (SavedMedia) items.get(((Number) indexArg).intValue());
        String id = media.resourceId;
        boolean busy = Boolean.TRUE.equals(isProcessing.getValue());
        boolean video = MediaGallery.videoExtensions.contains(media.format);
        Action onClick = () -> {
            if (Boolean.TRUE.equals(isSelectionMode.getValue())) {
                List next = new ArrayList((List) selectedIds.getValue());
                if (!next.remove(id)) {
                    next.add(id);
                }
                selectedIds.setValue(next);
            } else {
                content.invoke(id, video);
            }
            return Unit.INSTANCE;
        };
        // A square as wide as the grid's cell: the preview fills the box it is given, so a box
        // without a size shows nothing.
        ComposeModifier cell = PaddingModifiers.padding(AspectModifiers.aspectRatio(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), 1.0F), 4.0F);
        ComposeModifier modifier = ClickableModifiers.clickable(cell, !busy, null, null, onClick, 0);
        MediaPreviewsKt.MediaPreview(loader, id, modifier, SingletonImageLoader.get(context), true, null, composer, 0, 32);
        if (Boolean.TRUE.equals(isSelectionMode.getValue())) {
            composer.startReplaceGroup(0x6b08);
            // The mark stands white on a chip over the tile's corner: the accent when chosen, dark grey when not.
            boolean chosen = selected.contains(id);
            ComposeModifier chip = PaddingModifiers.padding(Boxing.background(PaddingModifiers.padding(EmptyModifier.INSTANCE, 8.0F),
                    chosen ? ColorConstants.ACCENT : ModifierChain.color(0xCC333333L), null), 8.0F, 2.0F);
            TextComposables.text(chosen ? "\u2713" : "\u25cb", chip, ModifierChain.color(0xFFFFFFFFL), null, jt1.P(16), null, null, 0L, null,
                    0L, 2, true, 1, 1, null, composer, 0, 0, 0);
            composer.endReplaceGroup(false);
        }
        return Unit.INSTANCE;
    }
}
