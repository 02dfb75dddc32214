/*
 * Stores the arguments and the changed mask of one UiHelpers.ShowNavigationScene call, and replays
 * that call with the composer passed to invoke. Nothing is computed at construction. After the
 * call, invoke returns UnitValue.INSTANCE.
 */
package unnamed;

/**
 * The recompose lambda of UiHelpers.ShowNavigationScene: shows the scene state again with the
 * arguments it was first called with.
 */
public final class be3 implements SuspendFunction2 {
    private final ob4 sceneState;
    private final NavigationState navigationState;
    private final ComposeModifier modifier;
    private final Aligner alignment;
    private final BadgeTimer transitionSpec;
    private final ValueCallback popTransitionSpec;
    private final SuspendFunction2 predictivePopTransitionSpec;
    /**
     * Kept as first passed. Only invoke sets its lowest bit, just before it goes through
     * updateChangedFlags.
     */
    private final int changed;

    public be3(ob4 sceneState, NavigationState navigationState, ComposeModifier modifier, Aligner alignment, BadgeTimer transitionSpec,
            ValueCallback popTransitionSpec, SuspendFunction2 predictivePopTransitionSpec, int changed) {
        this.sceneState = sceneState;
        this.navigationState = navigationState;
        this.modifier = modifier;
        this.alignment = alignment;
        this.transitionSpec = transitionSpec;
        this.popTransitionSpec = popTransitionSpec;
        this.predictivePopTransitionSpec = predictivePopTransitionSpec;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The composer must be an ot1 or the cast throws. For example, a stored mask of 6 becomes
        // 7 (6 | 1) before updateChangedFlags.
        UiHelpers.ShowNavigationScene(sceneState, navigationState, modifier, alignment, transitionSpec, popTransitionSpec, predictivePopTransitionSpec,
                (ot1) composer, ContextDisplayInfo.updateChangedFlags(changed | 1));
        return UnitValue.INSTANCE;
    }
}
