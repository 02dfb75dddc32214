package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for Material3 ModalBottomSheet's semantics expand action (part of the Compose
 * stand-in; kind 19): when the sheet's confirmValueChange allows Expanded, the sheet is expanded
 * in scope; the action is always handled (true).
 */
public final class ScopedStateAction implements Action {
    public final ComposeViewHolder confirmState;
    public final CoroutineScope scope;
    public final ComposeViewHolder sheetState;
    public final byte kind;

    public ScopedStateAction(ComposeViewHolder confirmState, CoroutineScope scope, ComposeViewHolder sheetState, byte kind) {
        this.confirmState = confirmState;
        this.scope = scope;
        this.sheetState = sheetState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (Boolean.TRUE.equals(confirmState.stateHolder.expandedCheck.invoke(SheetValue.Expanded))) {
            zi3.u(scope, null, null, new SuspendCallTask(sheetState, null, (byte) 4), 3);
        }
        return Boolean.TRUE;
    }
}
