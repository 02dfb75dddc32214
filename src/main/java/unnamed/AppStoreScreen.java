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

    /** The "morePlay" route's page: MainPages.AppOverlay (the badge's plays). */
    public static void AppOverlay(DeviceUiState ui, Action onBack, FirmwareListener morePlay, Composer composer, int changed) {
        MainPages.AppOverlay(ui, onBack, morePlay, composer, changed);
    }
}
