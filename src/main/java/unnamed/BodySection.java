package unnamed;

import com.idixee.badge.R;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * The history screen's navigation icon (LayeredContent's top bar): outside selection mode the back
 * arrow runs onNavigate; in selection mode the close icon leaves it as the screen's back does (the
 * delete dialog closes, selection mode ends, the selection is emptied), and does nothing while a
 * delete runs.
 */
public final class BodySection implements ds1 {
    public final MutableState showDeleteDialog;
    public final MutableState isSelectionMode;
    public final MutableState selectedIds;
    public final Action onNavigate;
    public final MutableState isProcessing;

    public BodySection(MutableState showDeleteDialog, MutableState isSelectionMode, MutableState selectedIds, Action onNavigate,
            MutableState isProcessing) {
        this.showDeleteDialog = showDeleteDialog;
        this.isSelectionMode = isSelectionMode;
        this.selectedIds = selectedIds;
        this.onNavigate = onNavigate;
        this.isProcessing = isProcessing;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        boolean selecting = Boolean.TRUE.equals(isSelectionMode.getValue());
        Action onClick = selecting ? () -> {
            if (!Boolean.TRUE.equals(isProcessing.getValue())) {
                showDeleteDialog.setValue(Boolean.FALSE);
                isSelectionMode.setValue(Boolean.FALSE);
                selectedIds.setValue(new ArrayList<>());
            }
            return Unit.INSTANCE;
        } : onNavigate;
        int icon = selecting ? R.drawable.camera_ic_close : R.drawable.media_ic_back;
        String label = StringResources.stringResource(selecting ? R.string.device_cancel : R.string.home_back, composer);
        Buttons.button(onClick, EmptyModifier.INSTANCE, true, null, null, null, null, null,
                (SuspendFunction3) (scope, c, ch) -> {
                    IconComposables.Icon(PainterResources.painterResource(icon, 0, (Composer) c), label, EmptyModifier.INSTANCE, 0L,
                            (Composer) c, 0, 8);
                    return Unit.INSTANCE;
                }, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
