/*
 * A composable lambda that switches on kind and renders content using the stored count. Kind 0
 * shows the pairing subscreen. Kinds 3 and 4 show snackbar text from string resources. Kind 1,
 * kind 2 and every other kind pass count to a render helper.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.idixee.badge.R;

public final class DialogContentLambda implements Function2 {
    public final byte kind;
    public final int count;

    /**
     * indexInTheGroup is stored as count.
     */
    public DialogContentLambda(int indexInTheGroup, byte kind) {
        this.kind = kind;
        this.count = indexInTheGroup;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composer = (ComposerImpl) obj;
        switch (this.kind) {
            case 0:
                // The body runs unless the low two bits of the passed flags equal 2, in which case
                // the composer may skip.
                if (composer.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    ComposeScope.showSubscreen(this.count, null, null, null, "Pairing subscreen", null, composer, 1597440);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).getClass();
                // The incoming flags are only null-checked; the helper receives
                // updateChangedFlags(1) instead.
                SnapshotStates.render(this.count, ContextDisplayInfo.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).getClass();
                PermissionRequester.render(this.count, ContextDisplayInfo.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            case 3:
                if (composer.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // count fills the single placeholder of the low-battery message.
                    Snackbar.text(PointUtils.stringResource(R.string.mine_dialog_low_battery_msg, new Object[]{Integer.valueOf(this.count)}, composer), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                if (composer.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // Two format arguments, count - 1 and count; for example, count 3 gives 2 and
                    // 3.
                    Snackbar.text(PointUtils.stringResource(R.string.media_upload_interrupted_detail, new Object[]{Integer.valueOf(this.count - 1), Integer.valueOf(this.count)}, composer), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                UiHelpers.render(this.count, ContextDisplayInfo.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
        }
    }

    /**
     * Only width is kept, as count.
     */
    public DialogContentLambda(int width, int height, byte kind) {
        this.kind = kind;
        this.count = width;
    }
}
