package unnamed;

import com.google.common.util.concurrent.FutureCallback;

/*
 * Small callbacks by kind under one decompiled name (library code). Kind 18 is a surface
 * processing node's (MultiStateHolder kind 12) callback for a linked output: the new
 * SurfaceOutputHandle goes to the node's processor (SessionBuilder); a failure is logged, or,
 * when the edge was closed meanwhile, ignored. As Compose's mutable-state saver holder it carries
 * the inner saver (saver).
 */
public final class RequestHandler implements FutureCallback {
    public final Object owner;
    public final Object target;
    public final boolean flag;
    public final byte kind;
    /** Compose's state saver this holder wraps (the mutable-state saver, SwitchLambda kind 26). */
    public Object saver;
    /** As a BadgeNode's host: the node it links to and whether that node is attached. */
    public Node node;
    public AttachState attachState;

    public RequestHandler(Object owner, Object target, boolean flag, byte kind) {
        this.owner = owner;
        this.target = target;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        SurfaceOutputHandle output = (SurfaceOutputHandle) result;
        MultiStateHolder node = (MultiStateHolder) owner;
        ((SessionBuilder) node.first).onOutputSurface(output);
    }

    @Override
    public void onFailure(Throwable error) {
        if (!(error instanceof java.util.concurrent.CancellationException)) {
            FloatMath.warn("SurfaceProcessorNode", "Downstream node failed to provide Surface. Target: " + target, error);
        }
    }
}
