/*
 * Handles the bound-device presence broadcast by posting the intent to the app repository's main
 * handler. goAsync keeps the broadcast open while that runs. An 8-second delayed task and a finish
 * callback both receive the same AtomicBoolean and pending result. If the repository is stopped or
 * the post is rejected, the finish callback runs at once.
 */
package com.oblarel.badge.runtime.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.oblarel.badge.BadgeApp;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.DispatchTask;
import unnamed.DeferredAction;
import unnamed.DispatchTask2;
import unnamed.RuntimeChecks;
import unnamed.AppRepository;

public final class BoundDevicePresenceReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // Touching each parameter makes a null context or intent fail here with a
        // NullPointerException.
        context.getClass();
        intent.getClass();
        if (RuntimeChecks.equals(intent.getAction(), "com.oblarel.badge.runtime.BOUND_DEVICE_PRESENCE")) {
            BadgeApp app;
            // The broadcast is dropped without further work when the application is not a BadgeApp
            // or has no repository.
            Context appContext = context.getApplicationContext();
            if (appContext instanceof BadgeApp) {
                app = (BadgeApp) appContext;
            } else {
                app = null;
            }
            if (app != null) {
                AppRepository repository = app.getRepository();
                if (repository != null) {
                    final PendingResult pendingResult = goAsync();
                    // The timeout task is posted on the main looper, whatever this handler's name
                    // suggests.
                    Handler handlerBackground = new Handler(Looper.getMainLooper());
                    final AtomicBoolean finished = new AtomicBoolean(false);
                    DeferredAction timeoutTask = new DeferredAction(finished, pendingResult, (byte) 14);
                    // Fallback that releases the broadcast if the dispatch never completes.
                    handlerBackground.postDelayed(timeoutTask, 8000L);
                    DispatchTask finish = new DispatchTask(handlerBackground, timeoutTask, finished, pendingResult, (byte) 4);
                    repository.ensureStarted();
                    // A stopped repository, or a false return from post (which Handler gives when
                    // its looper is exiting), means the dispatch task will not run, so the finish
                    // callback is invoked directly instead.
                    if (repository.stopped
                            || !repository.mainHandler.post(new DispatchTask2(repository, intent, finish, (byte) 1))) {
                        finish.invoke();
                    }
                }
            }
        }
    }
}
