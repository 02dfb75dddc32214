package unnamed;

import com.idixee.badge.R;

import kotlin.Unit;

/**
 * Icon contents of the app's bars, chosen by kind: kind 1 is the back icon of the device detail
 * page's and the binding screen's top bars (ComposeLambda2 kind 8, PreviewLabel), 12 dp padded and
 * clickable, running onClick.
 */
public final class IconLambda implements Callback2 {
    public final Action onClick;
    public final byte kind;

    public IconLambda(Action onClick, byte kind) {
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            IconComposables.Icon(PainterResources.painterResource(R.drawable.mine_ic_back, 0, composer),
                    StringResources.stringResource(R.string.home_back, composer),
                    PaddingModifiers.padding(ClickModifiers.clickable(AllPassModifier.INSTANCE, true, null, null, this.onClick, 14), 12.0f),
                    0L, composer, 0, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
