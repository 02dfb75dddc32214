package unnamed;

import java.util.HashMap;
import java.util.Map;

/*
 * Stand-in for AndroidX MediatorLiveData as DispatchRunnable kind 19 adds a source: its sources by
 * LiveValue and the number of active observers (sources are observed only while it has some).
 */
public class LayoutInfo2 extends LiveValue {
    public final Map sources = new HashMap();
    public int activeObserverCount;
}
