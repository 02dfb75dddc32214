package unnamed;

import android.content.Context;

/*
 * Stands in for the image loader's builder (Coil's ImageLoader.Builder) as the app uses it: the
 * application context, the lazy memory cache (lazyCallbacks) and the disk cache's provider
 * (fallback, a lazy null when there is none); build() makes the loader.
 */
public class ComponentsBuilder {
    public final Context context;
    public kotlin.Lazy lazyCallbacks;
    public ValueProvider fallback;

    public ComponentsBuilder(Context context) {
        this.context = context.getApplicationContext();
    }

    public ImageLoader build() {
        // Without a memory cache of its own, the loader gets one on the default budget.
        kotlin.Lazy memoryCache = lazyCallbacks != null ? lazyCallbacks
                : kotlin.LazyKt.lazy(() -> new ImageConfig(new EmptyStrongCache(new WeakStore((byte) 7)), new WeakStore((byte) 7)));
        return new ImageLoader(context, memoryCache, fallback);
    }

    /** A component registry's lock, its entries by key (RegistryKey) and the entries in use. */
    public final Object lock = new Object();
    public final java.util.HashMap entriesByKey = new java.util.HashMap();
    public EntryMap activeEntries;

    /** Tells one registered entry of a change: an entry that listens (a Runnable) is run. */
    public void notifyEntry(RegistryEntry entry) {
        if (entry instanceof Runnable) {
            ((Runnable) entry).run();
        }
    }

    /** The suspending lock continueWith takes, one caller at a time. */
    public final Mutex mutex = new Mutex();

    /**
     * Under the builder's mutex, tells every registered entry (as a notification of all keys
     * does), then returns. Its frame is OwnerContinuation, which saves the mutex across the wait.
     */
    public Object continueWith(kotlin.coroutines.Continuation continuation) {
        OwnerContinuation frame;
        if (continuation instanceof OwnerContinuation && (((OwnerContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (OwnerContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new OwnerContinuation(this, continuation);
        }
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Mutex held;
        switch (frame.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(frame.result);
                held = mutex;
                frame.lock = held;
                frame.label = 1;
                if (held.lock(null, frame) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                held = frame.lock;
                kotlin.ResultKt.throwOnFailure(frame.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        try {
            synchronized (lock) {
                for (Object entry : new java.util.ArrayList(entriesByKey.values())) {
                    notifyEntry((RegistryEntry) entry);
                }
            }
        } finally {
            held.unlock(null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
