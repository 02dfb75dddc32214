package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The completion handlers of Material 3's modal bottom sheet under their obfuscated name (part of
 * the Compose stand-in), by kind: 0 ends animateToDismiss: once the hide has finished (or failed),
 * onDismissRequest runs if the sheet is no longer visible.
 */
public final class r73 implements Function1<Throwable, Unit> {
    private final ComposeViewHolder sheetState;
    private final Action onDismissRequest;
    private final byte kind;

    public r73(ComposeViewHolder sheetState, Action onDismissRequest, byte kind) {
        this.sheetState = sheetState;
        this.onDismissRequest = onDismissRequest;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Throwable cause) {
        if (kind != 0) {
            throw new IllegalStateException("r73 kind " + kind + " is not written");
        }
        if (!sheetState.isVisible()) {
            onDismissRequest.invoke();
        }
        return Unit.INSTANCE;
    }
}
