package unnamed;

import com.idixee.badge.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

/**
 * The gallery's top bar (MediaGallery.MediaListContent), on the screen's container colour. Outside
 * selection mode: the back button (onNavigate), the title and a Select button (when anything is
 * listed). In selection mode: Cancel (leaves it and clears the selection), the count selected of the
 * listed items, Select all / none (all listed ids, or none once all are selected) and Delete (opens
 * the confirm dialog; only with a selection). Nothing but Back works while a delete runs.
 */
public final class GalleryTopBar implements TwoArgCallback {
    public final long containerColor;
    public final Set allSelected;
    public final StateHolder3 isSelectionMode;
    public final StateHolder3 showDeleteDialog;
    public final StateHolder3 selectedIds;
    public final Action onNavigate;
    public final StateHolder3 isProcessing;
    public final List currentMediaIds;

    public GalleryTopBar(long containerColor, Set allSelected, StateHolder3 isSelectionMode, StateHolder3 showDeleteDialog,
            StateHolder3 selectedIds, Action onNavigate, StateHolder3 isProcessing, List currentMediaIds) {
        this.containerColor = containerColor;
        this.allSelected = allSelected;
        this.isSelectionMode = isSelectionMode;
        this.showDeleteDialog = showDeleteDialog;
        this.selectedIds = selectedIds;
        this.onNavigate = onNavigate;
        this.isProcessing = isProcessing;
        this.currentMediaIds = currentMediaIds;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        boolean busy = Boolean.TRUE.equals(isProcessing.getValue());
        boolean selecting = Boolean.TRUE.equals(isSelectionMode.getValue());
        TwoArgCallback row = (c, ch) -> {
            Composer inner = (Composer) c;
            if (selecting) {
                inner.startReplaceGroup(0x6a01);
                Action cancel = () -> {
                    selectedIds.setValue(new ArrayList<>());
                    isSelectionMode.setValue(false);
                    return Unit.INSTANCE;
                };
                HomeScreen.button(StringResources.stringResource(R.string.device_cancel, inner), cancel, !busy, inner);
                HomeScreen.text(allSelected.size() + " / " + currentMediaIds.size(), inner);
                boolean all = !currentMediaIds.isEmpty() && allSelected.containsAll(currentMediaIds);
                Action toggleAll = () -> {
                    selectedIds.setValue(all ? new ArrayList<>() : new ArrayList<>((Collection) currentMediaIds));
                    return Unit.INSTANCE;
                };
                HomeScreen.button(all ? "\u2212" : "\u2713", toggleAll, !busy && !currentMediaIds.isEmpty(), inner);
                Action delete = () -> {
                    showDeleteDialog.setValue(true);
                    return Unit.INSTANCE;
                };
                Buttons.button(delete, EmptyModifier.INSTANCE, !busy && !allSelected.isEmpty(), null, null, null, null, null,
                        (SuspendFunction3) (scope, ic, ich) -> {
                            IconComposables.Icon(PainterResources.painterResource(R.drawable.media_ic_delete, 0, (Composer) ic), null,
                                    EmptyModifier.INSTANCE, 0L, (Composer) ic, 0, 8);
                            return Unit.INSTANCE;
                        }, inner, 0, 0);
                inner.endReplaceGroup(false);
            } else {
                inner.startReplaceGroup(0x6a02);
                Buttons.button(onNavigate, EmptyModifier.INSTANCE, true, null, null, null, null, null,
                        (SuspendFunction3) (scope, ic, ich) -> {
                            IconComposables.Icon(PainterResources.painterResource(R.drawable.media_ic_back, 0, (Composer) ic), null,
                                    EmptyModifier.INSTANCE, 0L, (Composer) ic, 0, 8);
                            return Unit.INSTANCE;
                        }, inner, 0, 0);
                HomeScreen.text(StringResources.stringResource(R.string.product_media_label_uploaded_images, inner), inner);
                Action select = () -> {
                    isSelectionMode.setValue(true);
                    return Unit.INSTANCE;
                };
                HomeScreen.button(StringResources.stringResource(R.string.product_delete, inner), select,
                        !busy && !currentMediaIds.isEmpty(), inner);
                inner.endReplaceGroup(false);
            }
            return Unit.INSTANCE;
        };
        composer.emitContainer(0x6a00, LayoutKind.ROW, Boxing.background(EmptyModifier.INSTANCE, containerColor, ComposeUtils.rectangleShape), row);
        return Unit.INSTANCE;
    }
}
