package unnamed;

/** The "fillLight" route's page: see MainPages.FillLightScreen. */
public final class PermissionRequester {
    private PermissionRequester() {
    }

    public static void FillLightScreen(DeviceUiState ui, Action onBack, FirmwareListener fillLight, Composer composer, int changed) {
        MainPages.FillLightScreen(ui, onBack, fillLight, composer, changed);
    }
}
