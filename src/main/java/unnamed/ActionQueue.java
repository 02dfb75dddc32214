package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The tasks a PlaybackSession runs when its playback starts, in the order they were added. */
public final class ActionQueue {
    public final List<Runnable> startQueue = new CopyOnWriteArrayList<>();
}
