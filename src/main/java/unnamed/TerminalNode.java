package unnamed;

import kotlinx.coroutines.Job;
import sun.misc.Unsafe;

public class TerminalNode extends Disposable {
    public final boolean terminal;

    public TerminalNode(Job parent) {
        super(true);
        N(parent);
        Unsafe unsafe = sm.a;
        long offset = Disposable.W;
        // The state is read with volatile semantics at offset Disposable.W.
        ce0 state = (ce0) unsafe.getObjectVolatile(this, offset);
        w92 handle;
        if (state instanceof de0) {
            handle = (de0) state;
        } else {
            handle = null;
        }
        // Without a de0 handle there is no parent chain, so the node is not terminal.
        if (handle != null) {
            w92 next;
            // Walk up the chain of parents until one reports itself as terminal.
            for (Disposable node = handle.l(); !node.H(); node = next.l()) {
                ce0 nodeState = (ce0) sm.a.getObjectVolatile(node, offset);
                if (nodeState instanceof de0) {
                    next = (de0) nodeState;
                } else {
                    next = null;
                }
                // A parent whose state is not de0 ends the chain before any terminal node, so the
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
