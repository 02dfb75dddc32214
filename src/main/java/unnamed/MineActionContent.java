/*
 * A composable lambda with two bodies chosen by kind. Kind 0 draws a title: the selected-count
 * string formatted with the size of selected while selectionMode is true, otherwise the history
 * string. Any other kind draws a delete action from the delete icon and label. Both bodies call
 * only composer.Y when composer.V returns false.
 */
package unnamed;

import com.idixee.badge.R;

import java.util.Set;

public final class MineActionContent implements ds1 {
    public final byte kind;
    public final Set selected;
    public final rc3 selectionMode;

    public MineActionContent(Set set, rc3 state, byte kind) {
        this.kind = kind;
        this.selected = set;
        this.selectionMode = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                ot1 composer = (ot1) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // The second argument is true unless the low two bits equal 2. For example,
                // changed 6 gives V(0, false), and changed 3 gives V(1, true).
                if (composer.V(intValue & 1, (intValue & 3) != 2)) {
                    String str = null;
                    if (((Boolean) this.selectionMode.getValue()).booleanValue()) {
                        composer.e0(-1107862647);
                        Set set = this.selected;
                        // The count comes from the set's size at this moment, so the text follows
                        // additions and removals on each pass.
                        String formatted = mh4.T(R.string.mine_selected_count_format, new Object[]{Integer.valueOf(set.size())}, composer);
                        composer.q(false);
                        str = formatted;
                    } else {
                        composer.e0(-1107859701);
                        String history = mh4.S(R.string.home_history, composer);
                        composer.q(false);
                        str = history;
                    }
                    o05.b(str, null, 0L, null, jt1.P(18), rp1.b0, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062);
                } else {
                    composer.Y();
                }
                return ha5.a;
            default:
                ot1 composer2 = (ot1) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                if (composer2.V(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // ig0.d is used when nothing is selected or when selection mode is on; only a
                    // non-empty selection outside selection mode gets ig0.g.
                    u02.a(jv1.c0(R.drawable.media_ic_delete, 0, composer2), mh4.S(R.string.mine_delete, composer2), null, (this.selected.isEmpty() || ((Boolean) this.selectionMode.getValue()).booleanValue()) ? ig0.d : ig0.g, composer2, 8, 4);
                } else {
                    composer2.Y();
                }
                return ha5.a;
        }
    }
}
