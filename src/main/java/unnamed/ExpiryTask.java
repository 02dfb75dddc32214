/*
 * Runs one of two deferred actions for a camera entry, selected by mode: mode 0 dismisses the
 * entry as EXPIRED, and any other mode may post its notification.
 */
package unnamed;

public final class ExpiryTask implements Runnable {
    public final byte mode;
    public final CameraEntryNotifier owner;
    public final CameraEntry entry;

    public ExpiryTask(CameraEntryNotifier localOwner, CameraEntry localEntry, byte localMode) {
        this.mode = localMode;
        this.owner = localOwner;
        this.entry = localEntry;
    }

    @Override
    public final void run() {
        byte local_mode = this.mode;
        CameraEntry local_entry = this.entry;
        CameraEntryNotifier local_owner = this.owner;
        switch (local_mode) {
            case 0:
                local_owner.dismiss(local_entry, CameraLaunchState.EXPIRED);
                return;
            default:
                // Both conditions are checked when the task runs, so an entry that is no longer
                // current, or a non-null entryActivity, suppresses the notification.
                if (local_owner.isCurrent(local_entry) && local_owner.entryActivity.get() == null) {
                    local_owner.postEntryNotification(local_entry);
                }
                return;
        }
    }
}
