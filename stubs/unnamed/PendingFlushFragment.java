package unnamed;

import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * Stand-in for Compose foundation's HoverableNode (part of the Compose stand-in): the node of
 * Modifier.hoverable(interactionSource). While a pointer hovers the node it holds the
 * HoverInteraction.Enter it reported to sink (the MutableInteractionSource, a shared flow);
 * flushPending (tryEmitExit) ends that hover with an Exit, as when the node is given another
 * source. The stand-in's views get no hover events, so no hover is ever in progress.
 */
public final class PendingFlushFragment extends Node {
    /** HoverInteraction.Enter. */
    public static final class Enter {
    }

    /** HoverInteraction.Exit: the end of enter. */
    public static final class Exit {
        public final Enter enter;

        public Exit(Enter enter) {
            this.enter = enter;
        }
    }

    public MutableSharedFlow<Object> sink;
    public Enter hoverInteraction;

    /** Reports the end of the hover in progress, if any, to the current source. */
    public void flushPending() {
        Enter enter = hoverInteraction;
        if (enter != null) {
            if (sink != null) {
                sink.tryEmit(new Exit(enter));
            }
            hoverInteraction = null;
        }
    }

    @Override
    public void onDetach() {
        flushPending();
    }
}
