package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobNode;
import kotlinx.coroutines.JobSupport;
import sun.misc.Unsafe;

public class TerminalNode extends Disposable {
    public final boolean terminal;

    public TerminalNode(Job parent) {
        super(true);
        N(parent);
        Unsafe unsafe = sm.a;
        long offset = Disposable.W;
        // The state is read with volatile semantics at offset Disposable.W.
        Object state = unsafe.getObjectVolatile(this, offset);
        JobNode handle;
        if (state instanceof JobNode) {
            handle = (JobNode) state;
        } else {
            handle = null;
        }
        // Without a JobNode handle there is no parent chain, so the node is not terminal.
        if (handle != null) {
            JobNode next;
            // Walk up the chain of parents until one reports itself as terminal.
            for (JobSupport node = handle.getJob(); !node.getHandlesException$kotlinx_coroutines_core(); node = next.getJob()) {
                Object nodeState = sm.a.getObjectVolatile(node, offset);
                if (nodeState instanceof JobNode) {
                    next = (JobNode) nodeState;
                } else {
                    next = null;
                }
                // A parent whose state is not a JobNode ends the chain before any terminal node, so the
                // result is false.
                if (next == null) {
                    this.terminal = false;
                    return;
                }
            }
            this.terminal = true;
            return;
        }
        this.terminal = false;
    }

    @Override
    public final boolean I() {
        return true;
    }

    @Override
    public final boolean H() {
        return this.terminal;
    }
}
