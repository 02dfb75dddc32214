/*
 * Lazy interval content holding a single entry, stored under the given key, that pairs the
 * firmware callback with the listener; entries returns that same map each time.
 */
package unnamed;

public final class ListenerBinding extends LazyIntervalContent {

    public final IntKeyedMap container;

    public ListenerBinding(FirmwareListener firmwarelistener, ValueCallback firmwareCallback, int key) {

        IntKeyedMap list = new IntKeyedMap();
        list.put(key, new LazyInterval(firmwareCallback, firmwarelistener));
        this.container = list;
    }

    @Override
    public final IntKeyedMap entries() {
        return container;
    }
}
