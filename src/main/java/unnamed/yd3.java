/*
 * Captures the arguments of one UiHelpers.ShowNavDisplay call and replays them on each invoke with
 * the passed composer cast to ot1. Two flag words are kept, and both go through
 * ContextDisplayInfo.updateChangedFlags on every call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The recompose lambda of UiHelpers.ShowNavDisplay: shows the display again with the arguments it
 * was first called with.
 */
public final class yd3 implements SuspendFunction2 {
    /**
     * The list is held by reference, so entries added or removed elsewhere after construction show
     * up in the next replay.
     */
    private final ArrayList entries;
    private final ComposeModifier modifier;
    private final Aligner alignment;
    private final List sceneStrategies;
    private final List sceneDecoratorStrategies;
    private final BadgeTimer transitionSpec;
    private final ValueCallback popTransitionSpec;
    private final SuspendFunction2 predictivePopTransitionSpec;
    private final Action onBack;
    private final int changed;
    /**
     * changed1 is the second flag word; unlike changed it is never given the extra low bit.
     */
    private final int changed1;

    public yd3(ArrayList entries, ComposeModifier modifier, Aligner alignment, List sceneStrategies, List sceneDecoratorStrategies,
            BadgeTimer transitionSpec, ValueCallback popTransitionSpec, SuspendFunction2 predictivePopTransitionSpec, Action onBack, int changed,
            int changed1) {
        this.entries = entries;
        this.modifier = modifier;
        this.alignment = alignment;
        this.sceneStrategies = sceneStrategies;
        this.sceneDecoratorStrategies = sceneDecoratorStrategies;
        this.transitionSpec = transitionSpec;
        this.popTransitionSpec = popTransitionSpec;
        this.predictivePopTransitionSpec = predictivePopTransitionSpec;
        this.onBack = onBack;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // changedArg is ignored; only changed gets its lowest bit set, so captured flags 2 and 2
        // enter updateChangedFlags as 3 and 2.
        UiHelpers.ShowNavDisplay(entries, modifier, alignment, sceneStrategies, sceneDecoratorStrategies, transitionSpec, popTransitionSpec,
                predictivePopTransitionSpec, onBack, (ot1) composer, ContextDisplayInfo.updateChangedFlags(changed | 1),
                ContextDisplayInfo.updateChangedFlags(changed1));
        return UnitValue.INSTANCE;
    }
}
