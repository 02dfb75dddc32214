/*
 * Holds one of two roles, fixed at construction and checked first in invoke. In restart mode it
 * re-runs ProgressOverlay with the captured arguments and flags. In card mode it reads the changed
 * flags from its second argument and may skip the work. Otherwise it emits a padded column holding
 * the message, an optional percent line and an optional Stop button.
 */
package unnamed;

import com.idixee.badge.R;

import kotlin.Unit;

/**
 * MediaComposablesKt.ProgressOverlay's card and restart block, by constructor: the card (content)
 * shows the message, the progress in percent when there is one, and a Stop button when the work is
 * cancellable; the restart block (restart) runs ProgressOverlay again with the captured arguments.
 */
public final class ProgressOverlayContent implements ds1 {
    /**
     * True only through the seven-argument constructor; it picks which branch of invoke runs.
     */
    public final boolean restart;
    public final String message;
    public final Float progress;
    public final nr1 onCancel;
    public final boolean animate;
    public final boolean cancellable;
    public final boolean smooth;
    /**
     * Only meaningful in restart mode; the card constructor stores 0.
     */
    public final int changed;

    public ProgressOverlayContent(boolean animate, boolean cancellable, String message, Float progress, boolean smooth, nr1 onCancel) {
        this(false, message, progress, onCancel, animate, cancellable, smooth, 0);
    }

    public ProgressOverlayContent(String message, Float progress, nr1 onCancel, boolean animate, boolean cancellable, boolean smooth, int changed) {
        this(true, message, progress, onCancel, animate, cancellable, smooth, changed);
    }

    private ProgressOverlayContent(boolean restart, String message, Float progress, nr1 onCancel, boolean animate, boolean cancellable,
            boolean smooth, int changed) {
        this.restart = restart;
        this.message = message;
        this.progress = progress;
        this.onCancel = onCancel;
        this.animate = animate;
        this.cancellable = cancellable;
        this.smooth = smooth;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The restart branch never reads changedArg, so only the card path casts it to Integer.
        if (restart) {
            MediaComposablesKt.ProgressOverlay(message, progress, onCancel, animate, cancellable, smooth, (ot1) composer,
                    BitUtils.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
        int flags = (Integer) changedArg;
        // When shouldExecute declines, skipToGroupEnd moves past the group and nothing of the card
        // is emitted.
        if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        composer.emitContainer(0x6e60, LayoutKind.COLUMN, PaddingModifiers.padding(EmptyModifier.INSTANCE, 24.0F), (TwoArgCallback) (c, f) -> {
            Composer column = (Composer) c;
            HomeScreen.text(message, column);
            if (progress != null) {
                // Each optional piece sits in its own replace group with a distinct key, so
                // showing or hiding one does not disturb the other.
                column.startReplaceGroup(0x6e61);
                // Progress is clamped to 0..1 before scaling: 0.456 gives 45.6, rounded to "46%";
                // 1.3 gives "100%"; -0.2 gives "0%".
                HomeScreen.text(Math.round(Math.max(0F, Math.min(1F, progress)) * 100F) + "%", column);
                column.endReplaceGroup(false);
            }
            // The Stop button is shown only when cancellable; tapping it runs onCancel.
            if (cancellable) {
                column.startReplaceGroup(0x6e62);
                HomeScreen.button(StringResources.stringResource(R.string.media_stop, column), onCancel, true, column);
                column.endReplaceGroup(false);
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
