package unnamed;

/**
 * Repository listener of BadgeServiceLifecycle (variant 0): every binding step is called back on
 * the main thread, where the standby service is chosen again.
 */
public final class StateChangeListener implements SyncListener {
    public final Object target;
    public final byte variant;

    public StateChangeListener(Object target, byte variant) {
        this.target = target;
        this.variant = variant;
    }

    @Override
    public void onBindingState(BindingSnapshot snapshot) {
        if (variant == 0) {
            ((BadgeServiceLifecycle) target).updateServiceState();
        }
    }
}
