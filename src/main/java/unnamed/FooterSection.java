package unnamed;

import com.idixee.badge.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

/**
 * The history screen's top bar actions (LayeredContent), in the bar's row scope. Outside selection
 * mode: Delete enters selection mode (when anything is listed). In selection mode: select all /
 * none (all listed ids, or none once all are selected) and the delete icon (MineActionContent kind
 * 1), which opens the confirm dialog when something is selected. Nothing works while a delete runs.
 */
public final class FooterSection implements SuspendFunction3 {
    public final Set allSelected;
    public final List currentMediaIds;
    public final MutableState selectedIds;
    public final MutableState showDeleteDialog;
    public final MutableState isSelectionMode;
    public final MutableState isProcessing;

    public FooterSection(Set allSelected, List currentMediaIds, MutableState selectedIds, MutableState showDeleteDialog,
            MutableState isSelectionMode, MutableState isProcessing) {
        this.allSelected = allSelected;
        this.currentMediaIds = currentMediaIds;
        this.selectedIds = selectedIds;
        this.showDeleteDialog = showDeleteDialog;
        this.isSelectionMode = isSelectionMode;
        this.isProcessing = isProcessing;
    }

    @Override
    public Object invoke(Object rowScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        boolean busy = Boolean.TRUE.equals(isProcessing.getValue());
        if (Boolean.TRUE.equals(isSelectionMode.getValue())) {
            composer.startReplaceGroup(0x6a01);
            boolean all = !currentMediaIds.isEmpty() && allSelected.containsAll(currentMediaIds);
            Action toggleAll = () -> {
                selectedIds.setValue(all ? new ArrayList<>() : new ArrayList<>((Collection) currentMediaIds));
                return Unit.INSTANCE;
            };
            HomeScreen.button(all ? "\u2212" : "\u2713", toggleAll, !busy && !currentMediaIds.isEmpty(), composer);
            Action delete = () -> {
                showDeleteDialog.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            };
            MineActionContent icon = new MineActionContent(allSelected, (rc3) isProcessing, (byte) 1);
            Buttons.button(delete, EmptyModifier.INSTANCE, !busy && !allSelected.isEmpty(), null, null, null, null, null,
                    (SuspendFunction3) (scope, c, ch) -> icon.invoke(c, 0), composer, 0, 0);
            composer.endReplaceGroup(false);
        } else {
            composer.startReplaceGroup(0x6a02);
            Action select = () -> {
                isSelectionMode.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            };
            HomeScreen.button(StringResources.stringResource(R.string.product_delete, composer), select, !busy && !currentMediaIds.isEmpty(),
                    composer);
            composer.endReplaceGroup(false);
        }
        return Unit.INSTANCE;
    }
}
