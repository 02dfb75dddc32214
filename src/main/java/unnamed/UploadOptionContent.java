/*
 * Composes one button label from its string resource, or skips the group when the composer reports
 * no change.
 */
package unnamed;

import kotlin.Unit;

/**
 * A button of MediaComposablesKt.UploadModeSelector: its label (labelRes), larger on the large
 * selector, on as many lines as it takes.
 */
public final class UploadOptionContent implements fs1 {
    public final int labelRes;
    public final boolean large;
    public final boolean compact;

    public UploadOptionContent(int labelRes, boolean large, boolean compact) {
        this.labelRes = labelRes;
        this.large = large;
        this.compact = compact;
    }

    @Override
    public Object a(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // shouldExecute decides from bit 0 of changed, and from whether bits 0 and 4 together
        // differ from 16; when it refuses, the group is skipped to its end.
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Font size is 16 when large, else 14 when compact, else 15; for example, large false and
        // compact true gives 14.
        TextComposables.text(StringResources.stringResource(labelRes, composer), EmptyModifier.INSTANCE, 0L, null,
                jt1.P(large ? 16 : compact ? 14 : 15), null, null, 0L, null, 0L, 1, true, Integer.MAX_VALUE, 1, null, composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
