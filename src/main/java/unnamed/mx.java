package unnamed;

/**
 * Repository listener of a standby service (variant 1): each binding step refreshes the
 * service's notification text (Bluetooth off, connected, disconnected).
 */
public final class mx implements SyncListener {
    public final Object target;
    public final byte variant;

    public mx(Object target, byte variant) {
        this.target = target;
        this.variant = variant;
    }

    @Override
    public void onBindingState(BindingSnapshot snapshot) {
        if (variant == 1) {
            ((BadgeNotificationService) target).showStandbyNotification();
        }
    }
}
