package unnamed;

import kotlinx.coroutines.flow.MutableSharedFlow;

/*
 * Stand-in for the pressable side of Compose foundation's clickable node: eventSink is its
 * MutableInteractionSource (a shared flow of interactions), null when the node reports no
 * interactions.
 */
public class PressableNode {
    public MutableSharedFlow<Object> eventSink;

    public PressableNode(MutableSharedFlow<Object> eventSink) {
        this.eventSink = eventSink;
    }
}
