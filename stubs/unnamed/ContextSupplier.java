package unnamed;

import android.content.Context;

/*
 * Stands in for the media library's lambdas over a context (ConnectionContext(Context, kind) in
 * the decompiled callers): the context they capture, and which one they are (kind).
 */
public final class ContextSupplier {
    public final Context context;
    public final byte kind;

    public ContextSupplier(Context context, byte kind) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.kind = kind;
    }
}
