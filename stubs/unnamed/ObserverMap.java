package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/*
 * Stand-in for AndroidX SafeIterableMap as MediatorLiveData keeps its sources in it (part of the
 * LiveData stand-in): a map in insertion order whose iterator() walks its entries and stays valid
 * while the map is changed (it walks the entries there were when it started).
 */
public final class ObserverMap extends LinkedHashMap<Object, Object> {
    public ObserverIterator iterator() {
        return new ObserverIterator(new ArrayList<Map.Entry<Object, Object>>(entrySet()));
    }
}
