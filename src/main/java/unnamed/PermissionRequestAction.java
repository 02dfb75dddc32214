/*
 * Handles a tap on a permission item by taking the first path that applies: the item's own
 * settings screen, then the app details screen when fallbackToSettings is set, then a runtime
 * request for permission. Only the request path touches prefs, granted and the launcher.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class PermissionRequestAction implements nr1 {
    public final String permission;
    public final PermissionItem request;
    public final cp2 launcher;
    public final rc3 granted;
    public final SharedPreferences prefs;
    public final Context context;
    public final boolean fallbackToSettings;

    public PermissionRequestAction(PermissionItem request, boolean fallbackToSettings, String permission, SharedPreferences prefs, cp2 launcher, Context context, rc3 granted) {
        this.request = request;
        this.fallbackToSettings = fallbackToSettings;
        this.permission = permission;
        this.prefs = prefs;
        this.launcher = launcher;
        this.context = context;
        this.granted = granted;
    }

    @Override
    public final Object invoke() {
        String settingsAction = this.request.settingsAction;
        Context context2 = this.context;
        if (settingsAction != null) {
            AnimationRunner.openSettingsScreen(context2, settingsAction);
            return ha5.a;
        }

        if (this.fallbackToSettings) {
            AnimationRunner.openSettingsScreen(context2, "android.settings.APPLICATION_DETAILS_SETTINGS");
            return ha5.a;
        }

        String permission2 = this.permission;
        // With no settings action, no fallback and a null permission, the call does nothing.
        if (permission2 != null) {
            // Fine location is requested together with coarse. For example, ACCESS_FINE_LOCATION
            // gives a two-name array, used both as the prefs keys and in the request.
            String[] strArr = permission2.equals("android.permission.ACCESS_FINE_LOCATION")
                    ? new String[]{permission2, "android.permission.ACCESS_COARSE_LOCATION"}
                    : new String[]{permission2};
            // Each requested name is stored as true and granted is set before the launcher is
            // looked up. Both stay set even when the launcher is missing and only an error is
            // reported.
            SharedPreferences.Editor editor = this.prefs.edit();
            for (String str : strArr) {
                editor.putBoolean(str, true);
            }
            editor.apply();
            this.granted.setValue(Boolean.TRUE);

            ResultLauncher resultLauncher = (ResultLauncher) this.launcher.v.launcher;
            if (resultLauncher != null) {
                resultLauncher.launch(strArr);
            } else {
                ErrorReporter2.report("Launcher has not been initialized");
            }
        }
        return ha5.a;
    }
}
