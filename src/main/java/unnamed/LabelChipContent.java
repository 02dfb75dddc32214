package unnamed;

import com.idixee.badge.R;

import kotlin.Unit;

/**
 * The inside of MediaComposablesKt.ShowLabelChip (the media screen's "add" chip): the label and,
 * after it, the add mark when icon is "+" (smaller on compact screens), else icon as text.
 */
public final class LabelChipContent implements ds1 {
    public final String label;
    public final String icon;
    public final boolean compact;

    public LabelChipContent(String label, String icon, boolean compact) {
        this.label = label;
        this.icon = icon;
        this.compact = compact;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        composer.emitContainer(0x6e40, LayoutKind.ROW, PaddingModifiers.padding(EmptyModifier.INSTANCE, 20.0F, 0.0F), (TwoArgCallback) (c, f) -> {
            Composer row = (Composer) c;
            TextComposables.text(label, new LayoutWeight(1.0F, true), 0L, null, jt1.P(16), null, null, 0L, null, 0L, 1, true, 1, 1, null, row,
                    0, 0, 0);
            if (icon.equals("+")) {
                row.startReplaceGroup(0x6e41);
                IconComposables.Icon(PainterResources.painterResource(R.drawable.media_ic_add, 0, row), null,
                        SizeModifiers.size(EmptyModifier.INSTANCE, compact ? 18.0F : 24.0F), 0L, row, 0, 8);
                row.endReplaceGroup(false);
            } else {
                row.startReplaceGroup(0x6e42);
                HomeScreen.text(icon, row);
                row.endReplaceGroup(false);
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
