/*
 * Captures four arguments and a changed-flags value, then on invoke forwards them, together with
 * the composer it receives, to one of six composable calls chosen by kind. Each constructor fixes
 * the kind and places its arguments into the slots argument0 through argument3. The slot a value
 * lands in depends on the kind, so the casts in invoke must match the constructor that was used.
 * Only the general constructor can produce kinds 0, 3 and 4, while the other three constructors
 * set 2, 5 and 1. The Integer second argument of invoke is cast and null-checked through getClass,
 * then not used.
 */
package unnamed;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class ContentLambda4 implements SuspendFunction2 {
    /**
     * 0 is the alert dialog, 1 the loading state, 2 a direct lambda call, 3 the selection list and
     * 4 the optional content; any other value, including the 5 set by the ob4 constructor, takes
     * the default branch.
     */
    public final byte kind;
    public final Object argument3;
    public final Object argument1;
    public final Object argument2;
    public final Object argument0;
    /**
     * Flags from the original call; invoke sets bit 0 and runs them through
     * ContextDisplayInfo.updateChangedFlags before passing them on.
     */
    public final int changedFlags;

    /**
     * Kind 2: the lambda goes to argument3 and the Action to argument0, matching the casts in case
     * 2.
     */
    public ContentLambda4(ComposableLambda lambda, Object argument1, Object argument2, Action argument0, int changedFlags) {
        this.kind = 2;
        this.argument3 = lambda;
        this.argument1 = argument1;
        this.argument2 = argument2;
        this.argument0 = argument0;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object arg, Object o1) {
        Object argument2 = this.argument2;
        Object argument1 = this.argument1;
        Unit unit = Unit.INSTANCE;
        // Most branches pass updateChangedFlags(changedFlags | 1); case 2 instead computes
        // updateChangedFlags(changedFlags) | 1, which sets bit 0 after the update.
        int flags = this.changedFlags | 1;
        Object argument3 = this.argument3;
        Object argument0 = this.argument0;
        switch (kind) {
            case 0: {
                Action predicate = (Action) argument0;
                ComposeModifier modifier = (ComposeModifier) argument1;
                Object params = argument2;
                ComposableLambda lambda = (ComposableLambda) argument3;
                Composer composer = (Composer) arg;
                ((Integer) o1).getClass();
                Dialogs.basicAlertDialog(predicate, modifier, params, lambda, composer, ContextDisplayInfo.updateChangedFlags(flags));
                return unit;
            }
            case 1: {
                LoadingController controller = (LoadingController) argument0;
                StateHolder3 state = (StateHolder3) argument2;
                ComposeModifier modifier = (ComposeModifier) argument1;
                ComposableLambda lambda = (ComposableLambda) argument3;
                Composer composer = (Composer) arg;
                ((Integer) o1).getClass();
                ChannelFactory.ShowLoadingState(controller, state, modifier, lambda, composer, ContextDisplayInfo.updateChangedFlags(flags));
                return unit;
            }
            case 2: {
                ComposableLambda lambda = (ComposableLambda) argument3;
                Action predicate = (Action) argument0;
                Composer composer = (Composer) arg;
                ((Integer) o1).getClass();
                int nextFlags = ContextDisplayInfo.updateChangedFlags(this.changedFlags) | 1;
                // Case 2 calls the captured lambda itself rather than a named composable, with
                // argument1, argument2 and the Action as its inputs.
                lambda.invoke(argument1, argument2, predicate, composer, nextFlags);
                return unit;
            }
            case 3: {
                ArrayList options = (ArrayList) argument0;
                List selected = (List) argument1;
                Set verbose = (Set) argument2;
                Set requireExtensionBlur = (Set) argument3;
                Composer composer = (Composer) arg;
                ((Integer) o1).getClass();
                SelectionListContent.ShowSelectionList(options, selected, verbose, requireExtensionBlur, composer, ContextDisplayInfo.updateChangedFlags(flags));
                return unit;
            }
            case 4: {
                Boolean optional = (Boolean) argument0;
                Object scope = argument1;
                LifecycleOwner lastDurationUs = (LifecycleOwner) argument2;
                ValueCallback onToggle = (ValueCallback) argument3;
                Composer composer = (Composer) arg;
                ((Integer) o1).getClass();
                UiHelpers.ShowOptionalContent(optional, scope, lastDurationUs, onToggle, (ot1) composer, ContextDisplayInfo.updateChangedFlags(flags));
                return unit;
            }
            default: {
                ob4 state = (ob4) argument1;
                NavigationState target = (NavigationState) argument2;
                Action predicate = (Action) argument0;
                Action secondAction = (Action) argument3;
                Composer composer = (Composer) arg;
                ((Integer) o1).getClass();
                in1.b(state, target, predicate, secondAction, composer, ContextDisplayInfo.updateChangedFlags(flags));
                return unit;
            }
        }
    }

    /**
     * Kind 5, which invoke handles in its default branch; argument3 holds the second Action.
     */
    public ContentLambda4(ob4 state, NavigationState target, Action argument0, Action secondAction, int changedFlags) {
        this.kind = 5;
        this.argument1 = state;
        this.argument2 = target;
        this.argument0 = argument0;
        this.argument3 = secondAction;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 1: the modifier is stored in argument1 and the state holder in argument2, matching the
     * casts in case 1.
     */
    public ContentLambda4(LoadingController argument0, StateHolder3 argument2, ComposeModifier modifier, ComposableLambda lambda, int changedFlags) {
        this.kind = 1;
        this.argument0 = argument0;
        this.argument2 = argument2;
        this.argument1 = modifier;
        this.argument3 = lambda;
        this.changedFlags = changedFlags;
    }

    /**
     * General form for any kind; callers must order the four arguments as the chosen branch casts
     * them, for example kind 3 expects an ArrayList, a List and two Sets in that order.
     */
    public ContentLambda4(Object argument0, Object argument1, Object argument2, Object argument3, int changedFlags, byte kind) {
        this.kind = kind;
        this.argument0 = argument0;
        this.argument1 = argument1;
        this.argument2 = argument2;
        this.argument3 = argument3;
        this.changedFlags = changedFlags;
    }
}
