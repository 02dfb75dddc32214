/*
 * Adapts ts1 success and failure callbacks onto a CompleterHandle. The kind chooses between a
 * list-copying variant and a pass-through variant.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeoutException;

public final class ResultCallback implements ts1 {
    public final byte kind;
    public final CompleterHandle target;

    public ResultCallback(CompleterHandle completerHandle, byte by) {
        this.kind = by;
        this.target = completerHandle;
    }

    @Override
    public final void c(Object value) {
        byte by = this.kind;
        CompleterHandle handle = this.target;
        switch (by) {
            case 0: {
                List list = (List) value;
                list.getClass();
                // Completes with a fresh ArrayList so that later changes to the delivered list do
                // not show in the result; a null value fails at getClass.
                handle.complete(new ArrayList<>(list));
                return;
            }
            default:
                try {
                    // If complete itself throws, the same handle is completed exceptionally with
                    // that throwable instead.
                    handle.complete(value);
                } catch (Throwable throwable) {
                    handle.completeExceptionally(throwable);
                }
                return;
        }
    }

    @Override
    public final void k(Throwable throwable) {
        byte by = this.kind;
        CompleterHandle handle = this.target;
        switch (by) {
            case 0:
                // For the list variant, only a TimeoutException is passed on as a failure; any
                // other error completes with an empty list.
                if (throwable instanceof TimeoutException) {
                    handle.completeExceptionally(throwable);
                } else {
                    handle.complete(Collections.EMPTY_LIST);
                }
                return;
            default: {
                handle.completeExceptionally(throwable);
                return;
            }
        }
    }
}
