package unnamed;

import android.content.Context;

import kotlin.Unit;

/**
 * The content of the about page's icon surface: the installed app's launcher icon, read through
 * the composition's local Context like the title beside it, with a smaller inset in the wide
 * layout.
 */
public final class IconContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean isWide;

    public IconContent(boolean isWide) {
        this.isWide = isWide;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int i = (Integer) o1;
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
            Context context = (Context) composer.consume(AndroidLocals.localContext);
            Images.image(
                    context.getApplicationInfo().loadIcon(context.getPackageManager()),
                    context.getApplicationInfo().loadLabel(context.getPackageManager()).toString(),
                    PaddingModifiers.padding(SizeModifiers.fillMaxSize(AllPassModifier.INSTANCE, 1.0f), this.isWide ? 16.0f : 14.0f),
                    null, null, 1.0f, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
