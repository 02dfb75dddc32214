package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for Material3's bottom sheet dialog back callback (part of the Compose stand-in), under
 * the name its caller uses: a back press ends any back gesture (the predictive back progress goes
 * back to 0) and runs the sheet's back handler. scope is where the progress would be animated.
 */
public final class DialogLifecycleObserver extends BackCallback {
    public final CoroutineScope scope;
    public final Animator2 progress;
    public final Action onBack;

    public DialogLifecycleObserver(CoroutineScope scope, Animator2 progress, Action onBack) {
        super(true);
        this.scope = scope;
        this.progress = progress;
        this.onBack = onBack;
    }

    @Override
    public void handleOnBackPressed() {
        if (progress != null) {
            progress.snapTo(0.0f);
        }
        onBack.invoke();
    }
}
