package unnamed;

import kotlin.Unit;

/**
 * A button's label (composable content of a button's row scope): shows one string resource as the
 * button's text. The consent dialog's buttons (SettingsScreenContent) take these as p82.m/q/t/v,
 * j5.l and ModifierChain.BACK/NEXT.
 */
public final class DialogButtonLabel implements fs1 {
    public final int textId;

    public DialogButtonLabel(int textId) {
        this.textId = textId;
    }

    @Override
    public final Object a(final Object o, final Object o2, final Object o3) {
        ot1 composer = (ot1) o2;
        int changed = (Integer) o3;
        if (composer.V(changed & 1, (changed & 0x11) != 16)) {
            o05.b(mh4.S(textId, composer), null, 0L, null, 0L, null, null, 0L, null, 0L,
                    0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.Y();
        }
        return Unit.INSTANCE;
    }
}
