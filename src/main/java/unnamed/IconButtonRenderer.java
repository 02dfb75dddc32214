/*
 * Row content that runs only when the composer says to execute, and otherwise skips to the group
 * end. It reads an int icon resource from the pair's first element. It remembers a ClickAction
 * built from the callback and flags and passes it to SettingsRow. The action is rebuilt only when
 * the callback or flags changed, or when nothing has been remembered yet.
 */
package unnamed;

import kotlin.Unit;

public final class IconButtonRenderer implements SuspendFunction3 {
    public final Pair2 $pair;
    public final ValueCallback $callback;
    public final int $flags;

    public IconButtonRenderer(Pair2 pair, ValueCallback callback, int flags) {
        this.$pair = pair;
        this.$callback = callback;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object rowScope, Object composer, Object flags) {
        RowScope scope = (RowScope) rowScope;
        Composer c = (Composer) composer;
        int bits = ((Number) flags).intValue();
        // getClass serves as a null check on the row scope and throws NullPointerException if it
        // is null.
        scope.getClass();
        if (c.shouldExecute(bits & 1, (bits & 0x11) != 16)) {
            int iconRes = ((Number) this.$pair.first).intValue();
            ValueCallback callback = this.$callback;
            boolean callbackChanged = c.changed(callback);
            int flagValue = this.$flags;
            // A non-short-circuit OR, so both changed checks always run and each records its slot
            // in the composer.
            boolean invalidated = callbackChanged | c.changedInt(flagValue);
            Object proxy = c.rememberedValue();
            // A stored value equal to ComposerUtils.EMPTY means nothing was remembered yet, so the
            // first run always creates the action.
            if (invalidated || proxy == ComposerUtils.EMPTY) {
                proxy = new ClickAction(callback, flagValue);
                c.updateRememberedValue(proxy);
            }
            SettingsItemsKt.SettingsRow(iconRes, null, false, false, false, 0.0f, (Action) proxy, c, 0, 62);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
