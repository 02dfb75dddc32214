package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/*
 * Stand-in for the pressable side of Compose foundation's clickable node: eventSink is its
 * MutableInteractionSource (a shared flow of interactions), null when the node reports no
 * interactions. pendingItems are the presses made with keys and currentItem the pointer press
 * (PressEvent), which a focus loss releases (ActionHandler case 0); lastBinding is the interaction
 * source those releases go to.
 */
public class PressableNode {
    public MutableSharedFlow<Object> eventSink;
    public Object lastBinding;
    public final ObjectSet pendingItems = new ObjectSet();
    public PressEvent currentItem;
    private CoroutineScope scope;

    public PressableNode(MutableSharedFlow<Object> eventSink) {
        this.eventSink = eventSink;
        this.lastBinding = eventSink;
    }

    /** The node's coroutine scope (Modifier.Node.coroutineScope): main thread, one failure cancels no sibling. */
    public CoroutineScope coroutineScope() {
        if (scope == null) {
            scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
        }
        return scope;
    }

    /**
     * The node gained focus (initializeIndicationAndInteractionSourceIfNeeded): without an
     * interaction source it makes its own, so its presses can be reported.
     */
    public void startPairing() {
        if (eventSink == null) {
            eventSink = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);
        }
        lastBinding = eventSink;
    }

    /** The node lost focus (onFocusLost): a plain clickable node keeps nothing else to reset. */
    public void resetPairing() {
        currentItem = null;
    }
}
