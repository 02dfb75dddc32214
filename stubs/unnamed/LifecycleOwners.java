/*
 * Makes an activity's Lifecycle only on the first call to of, inferring its starting state from
 * isDestroyed, isResumed and whether the decor view is attached, then moves it by the
 * application's activity callbacks, in which onActivityCreated sends nothing; AndroidX's
 * ComponentActivity instead is its own LifecycleOwner and reports ON_CREATE from its own creation.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The LifecycleOwner of an activity (part of the Compose stand-in, for AndroidX's
 * ComponentActivity being one): made on the first call, it follows the activity through the
 * application's activity callbacks from then on, starting at the state the activity is in.
 */
public final class LifecycleOwners {
    private static final Map<Activity, ActivityOwner> OWNERS = new WeakHashMap<>();
    private static final Map<Application, Boolean> WATCHED = new WeakHashMap<>();

    private LifecycleOwners() {
    }

    public static synchronized LifecycleOwner of(Activity activity) {
        ActivityOwner owner = OWNERS.get(activity);
        if (owner == null) {
            owner = new ActivityOwner(activity);
            OWNERS.put(activity, owner);
            if (activity.isDestroyed()) {
                owner.lifecycle.handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
            } else {
                owner.lifecycle.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
                if (activity.isResumed()) {
                    owner.lifecycle.handleLifecycleEvent(LifecycleEvent.ON_START);
                    owner.lifecycle.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
                } else if (activity.getWindow() != null && activity.getWindow().getDecorView().isAttachedToWindow()) {
                    owner.lifecycle.handleLifecycleEvent(LifecycleEvent.ON_START);
                }
            }
            watch(activity.getApplication());
        }
        return owner;
    }

    private static synchronized void dispatch(Activity activity, LifecycleEvent event) {
        ActivityOwner owner = OWNERS.get(activity);
        if (owner != null) {
            owner.lifecycle.handleLifecycleEvent(event);
            if (event == LifecycleEvent.ON_DESTROY) {
                OWNERS.remove(activity);
            }
        }
    }

    private static void watch(Application application) {
        if (application == null || WATCHED.containsKey(application)) {
            return;
        }
        WATCHED.put(application, Boolean.TRUE);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle state) { }
            @Override public void onActivityStarted(Activity activity) { dispatch(activity, LifecycleEvent.ON_START); }
            @Override public void onActivityResumed(Activity activity) { dispatch(activity, LifecycleEvent.ON_RESUME); }
            @Override public void onActivityPaused(Activity activity) { dispatch(activity, LifecycleEvent.ON_PAUSE); }
            @Override public void onActivityStopped(Activity activity) { dispatch(activity, LifecycleEvent.ON_STOP); }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
            @Override public void onActivityDestroyed(Activity activity) { dispatch(activity, LifecycleEvent.ON_DESTROY); }
        });
    }

    private static final class ActivityOwner implements LifecycleOwner {
        final Activity activity;
        final Lifecycle lifecycle;

        ActivityOwner(Activity activity) {
            this.activity = activity;
            this.lifecycle = new Lifecycle(this);
        }

        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }
    }
}
