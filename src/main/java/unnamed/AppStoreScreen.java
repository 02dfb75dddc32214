package unnamed;

/**
 * The app store screen's composables (the "morePlay" route). Only what a built caller needs is
 * written here: render, the entry of the connected badge (ComposeLambda2 kind 25 shows it keyed by
 * the badge's name and binding operation while the badge is connected).
 */
public final class AppStoreScreen {
    private AppStoreScreen() {
    }

    /**
     * render(deviceName, operation, onClick): a row naming the connected badge (empty while the badge
     * has reported no name); operation is the key its caller groups it by; a click runs onClick.
     */
    public static void render(String deviceName, Long operation, Action onClick, Composer composer, int changed) {
        String label = deviceName != null ? deviceName : "";
        ComposeModifier row = ModifierParts.chain(new ModifierParts.Padding(16f, 12f, 16f, 12f),
                new ModifierParts.Click(onClick, onClick != null));
        composer.emitContainer(0x5a71, LayoutKind.ROW, row, new Object() {
            public Object invoke(Object c, Object flags) {
                TextComposables.text(label, EmptyModifier.INSTANCE, 0L, null, 0L, null, null, 0L, null,
                        0L, 2, true, 1, 1, null, (Composer) c, 0, 0, 0);
                return null;
            }
        });
    }

    /**
     * AppItemRow(item, installed, selected, pending, collapsed, onClick): a more-play entry's row:
     * its name and, unless collapsed, its state: installed on the badge, being sent (selected) or
     * waiting in the queue (pending); a click runs onClick unless it is installed.
     */
    public static void AppItemRow(AppItem item, boolean installed, boolean selected, boolean pending, boolean collapsed, Action onClick,
            ot1 composer, int changed) {
        composer.startRestartGroup(0x5a72);
        String state = installed ? "\u2713" : selected ? "\u2026" : pending ? "\u25cb" : "";
        ComposeModifier row = ModifierParts.chain(new ModifierParts.Padding(16f, 12f, 16f, 12f),
                new ModifierParts.Click(onClick, onClick != null && !installed));
        composer.emitContainer(0x5a73, LayoutKind.ROW, row, (TwoArgCallback) (c, flags) -> {
            TextComposables.text(item.name, new WeightModifier(1.0f, true), 0L, null, 0L, null, null, 0L, null, 0L, 2, true, 1, 1, null,
                    (Composer) c, 0, 0, 0);
            if (!collapsed && !state.isEmpty()) {
                TextComposables.text(state, EmptyModifier.INSTANCE, 0L, null, 0L, null, null, 0L, null, 0L, 2, true, 1, 1, null, (Composer) c,
                        0, 0, 0);
            }
            return null;
        });
        u24 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new ContentInvoker2(item, installed, selected, pending, collapsed, onClick, changed);
        }
    }

    /**
     * Works through the more-play install queue of repository: while no entry is being sent
     * (current holds none) and entries wait, the first is sent to the badge at address (the session
     * of operation) and expanded is set. When the badge answered, the entry leaves the queue,
     * lastResult holds the answer, failed whether it was a failure (false), and the next one goes;
     * an empty queue clears expanded. spec is not read.
     */
    public static void processInstallQueue(AppStoreRepository repository, String address, long operation, SharedSpecs spec,
            MutableState current, MutableState expanded, MutableState lastResult, MutableState failed) {
        if (current.getValue() != null) {
            return;
        }
        if (repository.queue.isEmpty()) {
            expanded.setValue(Boolean.FALSE);
            return;
        }
        PendingInstallItem next = (PendingInstallItem) repository.queue.get(0);
        current.setValue(next);
        expanded.setValue(Boolean.TRUE);
        repository.send(address, operation, next, result -> {
            repository.queue.remove(next);
            current.setValue(null);
            lastResult.setValue(result);
            failed.setValue(Boolean.FALSE.equals(result));
            processInstallQueue(repository, address, operation, spec, current, expanded, lastResult, failed);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** The "morePlay" route's page: MainPages.AppOverlay (the badge's plays). */
    public static void AppOverlay(DeviceUiState ui, Action onBack, FirmwareListener morePlay, Composer composer, int changed) {
        MainPages.AppOverlay(ui, onBack, morePlay, composer, changed);
    }
}
