package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for AndroidX customview's PoolingContainer: each view may hold listeners that its
 * pooling container (a recycling list) calls when it releases the view for good. findOwner gives
 * the view's holder, made on first use; callOnRelease tells every listener of a view, newest first.
 */
public final class PoolingContainer {
    /** PoolingContainerListener. */
    public interface Listener {
        void onRelease();
    }

    /** The listeners of one view. */
    public static final class Holder {
        public final ArrayList<Listener> observers = new ArrayList<>();

        public void onRelease() {
            for (int i = observers.size() - 1; i >= 0; i--) {
                observers.get(i).onRelease();
            }
        }
    }

    private static final Map<View, Holder> HOLDERS = new WeakHashMap<>();

    private PoolingContainer() {
    }

    public static synchronized Holder findOwner(View view) {
        Holder holder = HOLDERS.get(view);
        if (holder == null) {
            holder = new Holder();
            HOLDERS.put(view, holder);
        }
        return holder;
    }

    public static void callOnRelease(View view) {
        findOwner(view).onRelease();
    }
}
