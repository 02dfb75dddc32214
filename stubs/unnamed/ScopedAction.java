package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for Material3 ModalBottomSheet's semantics collapse action (part of the Compose
 * stand-in; kind 19): when the sheet's confirmValueChange allows PartiallyExpanded, the sheet is
 * partially expanded in scope; the action is always handled (true).
 */
public final class ScopedAction implements Action {
    public final ComposeViewHolder sheetState;
    public final CoroutineScope scope;
    public final byte kind;

    public ScopedAction(ComposeViewHolder sheetState, CoroutineScope scope, byte kind) {
        this.sheetState = sheetState;
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (Boolean.TRUE.equals(sheetState.stateHolder.expandedCheck.invoke(SheetValue.PartiallyExpanded))) {
            zi3.u(scope, null, null, new SuspendCallTask(sheetState, null, (byte) 7), 3);
        }
        return Boolean.TRUE;
    }
}
