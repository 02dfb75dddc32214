package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.io.IOException;
import java.nio.channels.SocketChannel;

/** Suspended state of {@link CameraTcpStreamer#sendFrame}. */
public final class SocketReadContinuation extends ContinuationImpl {
    public SocketChannel channel;
    public byte[] buffer;
    public FrameData frame;
    public int offset;
    public int label;
    public Object result;
    public final CameraTcpStreamer owner;

    public SocketReadContinuation(CameraTcpStreamer owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this call as a resume. sendFrame then continues
        // from the saved fields, which is why both arguments are null.
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendFrame(null, null, this);
    }
}
