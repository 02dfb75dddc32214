package unnamed;

import java.util.List;

/*
 * Stand-in for kotlin.ranges' until/coerceIn, kotlin.collections' last and AndroidX lifecycle's
 * lifecycleScope, as the decompiler outlined them.
 */
public final class AnimationRunner {
    private AnimationRunner() {
    }

    /* start until end: end excluded. */
    public static IntRange until(int start, int end) {
        return new IntRange(start, end - 1);
    }

    public static IntRange rangeOf(int start, int end) {
        return until(start, end);
    }

    public static IntRange range(int start, int end) {
        return until(start, end);
    }

    public static int coerceIn(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : Math.min(value, max);
    }

    /** kotlin.ranges coerceIn(T, T, T) for comparable values (a boxed Dp, for example). */
    public static <T extends Comparable<? super T>> T coerceIn(T value, T min, T max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static Object last(List items) {
        return ArrayUtils.last(items);
    }

    /** kotlin.ranges coerceIn(Int, Int, Int), under the other name callers use. */
    public static int clamp(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static long currentThreadId() {
        return Thread.currentThread().getId();
    }

    private static final java.util.WeakHashMap<android.app.Activity, kotlinx.coroutines.CoroutineScope> LIFECYCLE_SCOPES = new java.util.WeakHashMap<>();

    /*
     * The activity's lifecycle scope: a supervisor scope on the main thread, cancelled when the
     * activity is destroyed (AndroidX's lifecycleScope, kept by plain activity callbacks).
     */
    public static kotlinx.coroutines.CoroutineScope lifecycleScopeOf(final android.app.Activity activity) {
        synchronized (LIFECYCLE_SCOPES) {
            kotlinx.coroutines.CoroutineScope existing = LIFECYCLE_SCOPES.get(activity);
            if (existing != null) {
                return existing;
            }
            final kotlinx.coroutines.Job job = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
            final kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
                    job.plus(kotlinx.coroutines.Dispatchers.getMain().getImmediate()));
            if (activity.isDestroyed()) {
                job.cancel(null);
                return scope;
            }
            LIFECYCLE_SCOPES.put(activity, scope);
            activity.registerActivityLifecycleCallbacks(new android.app.Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityDestroyed(android.app.Activity destroyed) {
                    if (destroyed != activity) {
                        return;
                    }
                    synchronized (LIFECYCLE_SCOPES) {
                        LIFECYCLE_SCOPES.remove(activity);
                    }
                    activity.unregisterActivityLifecycleCallbacks(this);
                    job.cancel(null);
                }

                @Override
                public void onActivityCreated(android.app.Activity a, android.os.Bundle state) {
                }

                @Override
                public void onActivityStarted(android.app.Activity a) {
                }

                @Override
                public void onActivityResumed(android.app.Activity a) {
                }

                @Override
                public void onActivityPaused(android.app.Activity a) {
                }

                @Override
                public void onActivityStopped(android.app.Activity a) {
                }

                @Override
                public void onActivitySaveInstanceState(android.app.Activity a, android.os.Bundle state) {
                }
            });
            return scope;
        }
    }

    public static kotlinx.coroutines.CoroutineScope getLifecycleScope(android.app.Activity activity) {
        return lifecycleScopeOf(activity);
    }

    public static kotlinx.coroutines.CoroutineScope lifecycleScope(android.app.Activity activity) {
        return lifecycleScopeOf(activity);
    }

    /** Compose animation's updateState(scope, state): the state takes the frame's value and velocity. */
    public static void attach(FlowState scope, AnimationState state) {
        state.value.setValue(scope.state.getValue());
        state.velocity = scope.velocity;
        state.isRunning = scope.isRunning;
    }

    /** painterResource(id) as ComposableSwitchLambda reads it: PainterResources.painterResource. */
    public static ResourcePainter painterResource(int id, int changed, Composer composer) {
        return PainterResources.painterResource(id, changed, composer);
    }

    /**
     * Opens the system settings screen of action from context (a new task when context is no
     * activity); the app-details screen opens on this app's own page. When no activity handles
     * the action, a toast says the settings are unavailable.
     */
    public static void openSettingsScreen(android.content.Context context, String action) {
        android.content.Intent intent = new android.content.Intent(action);
        if (action.equals("android.settings.APPLICATION_DETAILS_SETTINGS")) {
            intent.setData(android.net.Uri.parse("package:" + context.getPackageName()));
        }
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            android.widget.Toast.makeText(context, com.idixee.badge.R.string.device_settings_unavailable, android.widget.Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Compose animation's doAnimationFrameWithScale: one frame of a running animation. The play
     * time is the time since the scope started, stretched by the duration scale (a scale of 0 jumps
     * to the end); the scope takes the animation's value and velocity at that time, stops running
     * once the animation has finished, hands both to state, then runs the frame block on it.
     */
    public static void runAnimation(FlowState scope, long frameTimeNanos, float durationScale, ClipInfo animation, AnimationState state,
            ValueCallback block) {
        long playTimeNanos = durationScale == 0f ? animation.getDurationNanos()
                : (long) ((frameTimeNanos - scope.startTimeNanos) / durationScale);
        scope.lastFrameTimeNanos = frameTimeNanos;
        scope.state.setValue(animation.getValueFromNanos(playTimeNanos));
        scope.velocity = animation.getVelocityVectorFromNanos(playTimeNanos);
        if (animation.isFinishedFromNanos(playTimeNanos)) {
            scope.finishedTimeNanos = frameTimeNanos;
            scope.isRunning = false;
        }
        attach(scope, state);
        block.invoke(scope);
    }

    /** The text laid out in lines of at most width pixels with paint (the marquee preview's StaticLayout). */
    public static android.text.StaticLayout createLayout(String text, int width, android.text.TextPaint paint) {
        return android.text.StaticLayout.Builder.obtain(text, 0, text.length(), paint, width).build();
    }

    /** Whether every permission of the list is granted to the app (ContextCompat.checkSelfPermission). */
    public static boolean checkPermissions(android.content.Context context, java.util.List permissions) {
        for (Object permission : permissions) {
            if (context.checkSelfPermission((String) permission) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** The permissions page of the main tabs (app code): MainPages.PermissionsScreen. */
    public static void PermissionsScreen(com.oblarel.badge.BadgeApp app, Action onBack, Composer composer, int changed) {
        MainPages.PermissionsScreen(app, onBack, composer, changed);
    }
}
