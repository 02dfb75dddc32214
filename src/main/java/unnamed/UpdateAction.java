/*
 * Supplies the content lambda for one button of the update sheet. It emits a single text whose
 * string depends on variant and passes color unchanged to Snackbar.text, unless the composer's V
 * check says to skip.
 */
package unnamed;

import com.idixee.badge.R;

import kotlin.Unit;

/**
 * The labels of the new-version sheet's buttons (StatusCardContent; content lambdas taking the row
 * scope, a Composer and an int): variant 1 "Update now", 0 "Later", at the text size held in color
 * (a TextUnit, Text's fontSize).
 */
public final class UpdateAction implements SuspendFunction3 {
    public final byte variant;
    public final long color;

    public UpdateAction(long color, byte variant) {
        this.variant = variant;
        this.color = color;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        byte variant = this.variant;
        Unit unit = ha5.a;
        ot1 composer;
        // Only 0 picks the later string; the default branch handles 1 and every other byte value.
        switch (variant) {
            case 0:
                RowScope host = (RowScope) scope;
                composer = (ot1) composerArg;
                int i = ((Integer) changedArg).intValue();
                // getClass on a null scope throws NullPointerException, so a missing RowScope
                // fails here.
                host.getClass();
                // The second argument to V is false only when bits 0 and 4 of the changed mask
                // read exactly 16, as for 16 or 48 but not 17. When V returns false, Y runs and no
                // text is emitted.
                if (composer.V(i & 1, (i & 17) != 16))
                    Snackbar.text(PointUtils.getString(R.string.mine_update_later, composer),
                            null, 0L, null, color, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262126);
                else {
                    composer.Y();
                }
                return unit;
            default:
                RowScope host2 = (RowScope) scope;
                composer = (ot1) composerArg;
                int i2 = ((Integer) changedArg).intValue();
                host2.getClass();
                if (composer.V(i2 & 1, (i2 & 17) != 16)) {
                    Snackbar.text(PointUtils.getString(R.string.mine_update_now, composer),
                            null, 0L, null, color, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262126);
                } else {
                    composer.Y();
                }
                return unit;
        }
    }
}
