package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for a class of Kotlin lambdas that the decompiler folded into one class, told apart by
 * a kind byte (part of the Compose stand-in). The app's kinds are no-op callbacks: invoked, they
 * do nothing and return Unit. The one kind the stand-in adds, NODE_CONSTRUCTOR, is Compose UI's
 * LayoutNode constructor (LayoutNodeRef.CONSTRUCTOR): it returns a new, unattached node.
 */
public final class NoopCallback implements Function0<Object>, Action {
    /** The kind of LayoutNodeRef.CONSTRUCTOR. */
    public static final byte NODE_CONSTRUCTOR = -1;

    public final byte kind;

    public NoopCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == NODE_CONSTRUCTOR) {
            return new LayoutNodeRef();
        }
        return Unit.INSTANCE;
    }
}
