/*
 * A composable lambda that draws the titleRes string in the fixed color. It uses the tm.J(c83.a,
 * 12, 4) modifier, size 13 and line height 16 through jt1.P, and ax4(3) alignment. When composer.V
 * returns false, it calls only composer.Y.
 */
package unnamed;

public final class TitleText implements ds1 {
    public final int titleRes;
    public final long color;

    public TitleText(int titleRes, long color) {
        this.titleRes = titleRes;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ot1 composer = (ot1) composerArg;
        int intValue = ((Number) changedArg).intValue();
        if (composer.V(intValue & 1, (intValue & 3) != 2)) {
            String title = mh4.S(this.titleRes, composer);
            f83 modifier = tm.J(c83.a, 12.0f, 4.0f);
            long fontSize = jt1.P(13);
            long lineHeight = jt1.P(16);
            ax4 textAlign = new ax4(3);
            o05.b(title, modifier, this.color, null, fontSize, null, null, 0L, textAlign, lineHeight, 0, false, 0, 0, null, composer, 24624, 48, 259048);
        } else {
            composer.Y();
        }
        return ha5.a;
    }
}
