package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import java.util.Map;
import java.util.WeakHashMap;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * Stands in for AndroidX lifecycle's lifecycleScope under the name the decompiled callers use:
 * one CoroutineScope per owner, on SupervisorJob + Dispatchers.Main.immediate. For an Activity the
 * scope is cancelled when the activity is destroyed, ending every coroutine launched in it.
 */
public final class LifecycleScopes {
  private static final Map<Object, CoroutineScopeHolder2> SCOPES = new WeakHashMap<>();
  private static final Map<Application, Boolean> WATCHED = new WeakHashMap<>();

  private LifecycleScopes() {
  }

  /** The owner's scope, made on the first call. */
  public static synchronized CoroutineScopeHolder2 of(Object owner) {
    CoroutineScopeHolder2 scope = SCOPES.get(owner);
    if (scope == null) {
      scope = CoroutineScopes2.create(
          SupervisorKt.SupervisorJob(null).plus(MainDispatchers.main.immediate));
      SCOPES.put(owner, scope);
      if (owner instanceof Activity) {
        watch(((Activity) owner).getApplication());
      }
    }
    return scope;
  }

  private static void watch(Application application) {
    if (application == null || WATCHED.containsKey(application)) {
      return;
    }
    WATCHED.put(application, Boolean.TRUE);
    application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
      @Override public void onActivityCreated(Activity activity, Bundle state) { }
      @Override public void onActivityStarted(Activity activity) { }
      @Override public void onActivityResumed(Activity activity) { }
      @Override public void onActivityPaused(Activity activity) { }
      @Override public void onActivityStopped(Activity activity) { }
      @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }

      @Override
      public void onActivityDestroyed(Activity activity) {
        CoroutineScope scope;
        synchronized (LifecycleScopes.class) {
          scope = SCOPES.remove(activity);
        }
        if (scope != null) {
          CoroutineScopeKt.cancel(scope, null);
        }
      }
    });
  }
}
