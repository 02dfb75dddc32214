/*
 * Composable lambda that forwards its four Action fields, in first-to-fourth order, to one of two
 * layouts picked by the mode byte given at construction. Mode 0 calls DualModeLayout.show; every
 * other value falls to the default branch and calls StringResources.showSingle.
 */
package unnamed;

import kotlin.Unit;

public final class DualModeContentLambda implements SuspendFunction2 {
    public final byte mode;

    public final Action fourthContent;

    public final Action firstContent;

    public final Action secondContent;

    public final Action thirdContent;

    public DualModeContentLambda(
            final Action firstContent,
            final Action secondContent,
            final Action thirdContent,
            final Action fourthContent,
            int i,
            byte mode
    )
    {
        super();
        this.mode = mode;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
        this.thirdContent = thirdContent;
        this.fourthContent = fourthContent;
    }

    @Override
    public final Object invoke(final Object col0, final Object int1) {
        // Both branches copy the fields to locals in the same order; only the layout called
        // differs.
        switch (mode) {
            case 0: {
                final Action fourth = fourthContent;
                final Action first = firstContent;
                final Action second = secondContent;
                final Action third = thirdContent;
                final Composer composer = (Composer) col0;
                ((Integer) int1).getClass();
                // The incoming int is only cast and null-checked; each layout receives
                // BitUtils.asInt(1) instead.
                final int i = BitUtils.asInt(1);
                DualModeLayout.show(first, second, third, fourth, composer, i);
                return Unit.INSTANCE;
            }

            default: {
                final Action fourth = fourthContent;
                final Action first = firstContent;
                final Action second = secondContent;
                final Action third = thirdContent;
                final Composer composer = (Composer) col0;
                ((Integer) int1).getClass();
                final int i = BitUtils.asInt(1);
                StringResources.showSingle(first, second, third, fourth, composer, i);
                return Unit.INSTANCE;
            }
        }
    }
}
