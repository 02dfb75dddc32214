package unnamed;

import java.util.LinkedHashMap;

/*
 * Gives back a lease on stored content that MediaStore2 handed out by name: the name's open count
 * drops (a count of zero removes the key), and the file goes once nothing names or holds it.
 * MediaStore2 built it as kind 14 of the multiplexer TaskRunnable.
 */
public final class ContentRefRelease implements Action {
    public final MediaStore2 store;
    public final String contentName;

    public ContentRefRelease(MediaStore2 store, String contentName) {
        this.store = store;
        this.contentName = contentName;
    }

    @Override
    public Object invoke() {
        MediaStore2 store = this.store;
        synchronized (store) {
            LinkedHashMap<String, Integer> refs = store.activeRefs;
            Integer count = refs.get(this.contentName);
            int left = (count != null ? count : 0) - 1;
            if (left <= 0) {
                refs.remove(this.contentName);
            } else {
                refs.put(this.contentName, left);
            }
            store.deleteIfUnreferenced(this.contentName);
        }
        return kotlin.Unit.INSTANCE;
    }
}
