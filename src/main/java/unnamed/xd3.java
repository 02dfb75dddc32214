/*
 * Captures the thirteen arguments of one UiHelpers.ShowNavBackstack call and, on each invoke,
 * passes them back with the given composer cast to ot1, changing only the first flag word. The
 * lists and callbacks are held by reference, not copied, so edits made to them elsewhere after
 * construction reach the next call.
 */
package unnamed;

import java.util.List;

/**
 * The recompose lambda of UiHelpers.ShowNavBackstack: shows the back stack's display again with
 * the arguments it was first called with.
 */
public final class xd3 implements SuspendFunction2 {
    private final List backStack;
    private final ComposeModifier modifier;
    private final Aligner alignment;
    private final Action onBack;
    private final List entryDecorators;
    private final List sceneStrategies;
    private final List sceneDecoratorStrategies;
    private final BadgeTimer transitionSpec;
    private final ValueCallback popTransitionSpec;
    private final SuspendFunction2 predictivePopTransitionSpec;
    private final ValueCallback entryProvider;
    private final int changed;
    /**
     * defaults, the second flag word, is handed on as captured, while changed is reworked on every
     * call.
     */
    private final int defaults;

    public xd3(List backStack, ComposeModifier modifier, Aligner alignment, Action onBack, List entryDecorators, List sceneStrategies,
            List sceneDecoratorStrategies, BadgeTimer transitionSpec, ValueCallback popTransitionSpec, SuspendFunction2 predictivePopTransitionSpec,
            ValueCallback entryProvider, int changed, int defaults) {
        this.backStack = backStack;
        this.modifier = modifier;
        this.alignment = alignment;
        this.onBack = onBack;
        this.entryDecorators = entryDecorators;
        this.sceneStrategies = sceneStrategies;
        this.sceneDecoratorStrategies = sceneDecoratorStrategies;
        this.transitionSpec = transitionSpec;
        this.popTransitionSpec = popTransitionSpec;
        this.predictivePopTransitionSpec = predictivePopTransitionSpec;
        this.entryProvider = entryProvider;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // changedArg is ignored; changed gets its lowest bit set before updateChangedFlags, so a
        // captured 0 passes in as 1 and 6 as 7.
        UiHelpers.ShowNavBackstack(backStack, modifier, alignment, onBack, entryDecorators, sceneStrategies, sceneDecoratorStrategies, transitionSpec,
                popTransitionSpec, predictivePopTransitionSpec, entryProvider, (ot1) composer, ContextDisplayInfo.updateChangedFlags(changed | 1), defaults);
        return UnitValue.INSTANCE;
    }
}
