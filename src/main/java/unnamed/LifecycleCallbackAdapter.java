/*
 * Lifecycle observer with two behaviors chosen by kind. Kind 0 ties a keyed result callback to the
 * owner's lifecycle: it registers on start, hands over any result that arrived or was saved in the
 * meantime, unregisters on stop and releases the key on destroy. Any other kind copies into a
 * state holder whether the lifecycle is at least resumed, cancels a held job when it is not, and
 * counts resumes.
 */
package unnamed;

import android.os.Bundle;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.Job;

public final class LifecycleCallbackAdapter implements EventObserver {
    public final Object owner;
    public final Serializable key;
    public final Object observer;
    public final Object extra;
    public final byte kind;

    public LifecycleCallbackAdapter(Object owner, Serializable key, Object observer, Object extra, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.key = key;
        this.observer = observer;
        this.extra = extra;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, LifecycleEvent event) {
        switch(this.kind) {
            case 0:
                KeyedRegistry cacheStore = (KeyedRegistry)this.owner;
                String s = (String)this.key;
                ResultListener serializer = (ResultListener)this.observer;
                Boxing arg = (Boxing)this.extra;
                if (LifecycleEvent.ON_START == event) {
                    // The registration comes first, so the callback is in place before the held
                    // results below are delivered.
                    CallbackAndContract request = new CallbackAndContract(serializer, arg);

                    Bundle bundle = cacheStore.savedState;

                    LinkedHashMap result = cacheStore.pendingValues;
                    Map ref = (Map)(cacheStore.registrations);
                    ref.put(s, request);

                    if (result.containsKey(s)) {
                        // The pending value is removed before delivery, so it reaches the callback
                        // only once.
                        Object pending = result.get(s);
                        result.remove(s);
                        serializer.deliver(pending);
                    }

                    // A result kept in the saved bundle is also removed before delivery and
                    // converted through arg.unbox with its result code; a pending value and a
                    // saved result can both be delivered on the same start.
                    ActivityResult save = (ActivityResult)ChannelFactory.restoreFromBundle(s, bundle);
                    if(save != null) {
                        bundle.remove(s);
                        int index = save.resultCode;
                        serializer.deliver(arg.unbox(save.data, index));
                    }
                } else if (LifecycleEvent.ON_STOP == event) {
                    // Stop only removes the registration; release is left for destroy.
                    cacheStore.registrations.remove(s);
                } else if (LifecycleEvent.ON_DESTROY == event) {
                    cacheStore.release(s);
                }
                return;
            default:
                LifecycleOwner mgr = (LifecycleOwner)this.owner;
                AtomicReference ref2 = (AtomicReference)this.key;
                StateHolder3 mut = (StateHolder3)this.observer;
                CompletionSink campro = (CompletionSink)this.extra;
                LifecycleState state = mgr.getLifecycle().getCurrentState();
                // True for RESUMED and for any state ordered after it.
                boolean resumed = state.compareTo(LifecycleState.RESUMED) >= 0;
                mut.setValue(resumed);
                // Reads back the value just set; while not resumed, the job held in the reference,
                // if any, is cancelled.
                if (!(Boolean) mut.getValue()) {
                    Job oldTask = (Job)ref2.get();
                    if (oldTask != null) {
                        oldTask.cancel(null);
                    }
                }
                if (event == LifecycleEvent.ON_RESUME) {
                    // Each ON_RESUME adds one to the counter, for example 4 becomes 5.
                    long current = campro.getLongValue();
                    campro.update(current + 1);
                }
        }
    }
}
