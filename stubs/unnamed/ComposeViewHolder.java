package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Material3's SheetState (part of the Compose stand-in), under the name the
 * decompiled bottom sheet code uses: whether the half-open rest is skipped, and its anchored state
 * (stateHolder): the value it rests at (state, a snapshot state of SheetValue) and the check a new
 * value must pass (expandedCheck, confirmValueChange). The stand-in does not drag; settle moves it.
 */
public class ComposeViewHolder {
    public final boolean skipPartiallyExpanded;
    public final AnchorState stateHolder;

    public ComposeViewHolder(boolean skipPartiallyExpanded, SheetValue initialValue, Function1<Object, Object> confirmValueChange) {
        if (skipPartiallyExpanded && initialValue == SheetValue.PartiallyExpanded) {
            throw new IllegalArgumentException("The initial value must not be set to PartiallyExpanded if skipPartiallyExpanded is set to true.");
        }
        this.skipPartiallyExpanded = skipPartiallyExpanded;
        this.stateHolder = new AnchorState(initialValue, confirmValueChange);
    }

    public SheetValue getCurrentValue() {
        return (SheetValue) stateHolder.state.getValue();
    }

    public boolean isVisible() {
        return getCurrentValue() != SheetValue.Hidden;
    }

    /**
     * Moves the sheet to target when the check allows it (PartiallyExpanded becomes Expanded when
     * that rest is skipped); true when it moved.
     */
    public boolean settle(SheetValue target) {
        if (target == SheetValue.PartiallyExpanded && skipPartiallyExpanded) {
            target = SheetValue.Expanded;
        }
        if (!Boolean.TRUE.equals(stateHolder.expandedCheck.invoke(target))) {
            return false;
        }
        stateHolder.state.setValue(target);
        return true;
    }

    /** Hides the sheet (the stand-in does not animate: the value changes at once). */
    public void hide() {
        stateHolder.state.setValue(SheetValue.Hidden);
    }

    /** Opens the sheet fully. */
    public void expand() {
        stateHolder.state.setValue(SheetValue.Expanded);
    }

    /** Opens the sheet half way; not allowed when that rest is skipped. */
    public void partialExpand() {
        if (skipPartiallyExpanded) {
            throw new IllegalStateException("Attempted to animate to partial expanded when skipPartiallyExpanded was enabled. Set skipPartiallyExpanded to false to use this function.");
        }
        stateHolder.state.setValue(SheetValue.PartiallyExpanded);
    }

    /** Shows the sheet: half way, or fully when the half-open rest is skipped. */
    public void show() {
        stateHolder.state.setValue(skipPartiallyExpanded ? SheetValue.Expanded : SheetValue.PartiallyExpanded);
    }

    /** The anchored draggable state of the sheet. */
    public static final class AnchorState {
        public final ObservableState state;
        public final Function1<Object, Object> expandedCheck;

        AnchorState(SheetValue initialValue, Function1<Object, Object> confirmValueChange) {
            this.state = new ObservableState(initialValue);
            this.expandedCheck = confirmValueChange;
        }
    }

    /**
     * Whether the sheet has a rest at value (its anchored state's anchors.hasAnchorFor): Hidden and
     * Expanded always, PartiallyExpanded unless that rest is skipped.
     */
    public boolean hasAnchor(SheetValue value) {
        return value != SheetValue.PartiallyExpanded || !skipPartiallyExpanded;
    }
}
