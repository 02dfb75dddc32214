package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.idixee.badge.R;
import com.oblarel.badge.BadgeApp;

import java.util.List;

/**
 * The "language" route of the settings (RouteScreen): a settings page titled Language with one row
 * per language the app can be shown in (LocaleHelper.supportedLanguages, each in its own name), the
 * current one ticked. Choosing another language saves its tag where LocaleHelper.getCurrentLanguage
 * reads it ("language" in lewear_mine) and recreates the activity so the screens take it.
 * deviceId is the bound badge's binding operation (DeviceUiState.operation); telling the badge the
 * new language is LoaderCoroutine.kt's job (pending), not this screen's.
 */
public final class LanguageScreen {
    private LanguageScreen() {
    }

    public static void LanguageScreen(BadgeApp app, Long deviceId, Action onBack, Composer composer, int changed) {
        onBack.getClass();
        composer.startRestartGroup(0x1a96);
        Context context = (Context) composer.consume(AndroidLocals.localContext);
        Object remembered = composer.rememberedValue();
        if (remembered == EmptyMarker.INSTANCE) {
            remembered = new ObservableState(LocaleHelper.INSTANCE.getCurrentLanguage(context));
            composer.updateRememberedValue(remembered);
        }
        ObservableState current = (ObservableState) remembered;
        Object rows = new Object() {
            public Object invoke(Object padding, Object c, Object flags) {
                Composer inner = (Composer) c;
                LanguageOption selected = (LanguageOption) current.getValue();
                inner.emitContainer(0x1a97, LayoutKind.COLUMN, EmptyModifier.INSTANCE, new Object() {
                    public Object invoke(Object c2, Object flags2) {
                        Composer column = (Composer) c2;
                        for (Object entry : (List) LocaleHelper.INSTANCE.getSupportedLanguages()) {
                            LanguageOption option = (LanguageOption) entry;
                            boolean isSelected = selected != null && selected.tag.equals(option.tag);
                            Action onClick = () -> {
                                choose(context, option, current);
                                return kotlin.Unit.INSTANCE;
                            };
                            column.startMovableGroup(0x1a98, option.tag);
                            ComposeModifier row = ModifierParts.chain(new ModifierParts.Padding(16f, 14f, 16f, 14f),
                                    new ModifierParts.Click(onClick, !isSelected));
                            String text = (isSelected ? "\u2713  " : "    ") + option.displayName;
                            column.emitContainer(0x1a99, LayoutKind.ROW, row, new Object() {
                                public Object invoke(Object c3, Object flags3) {
                                    TextComposables.text(text, EmptyModifier.INSTANCE, 0L, null, 0L, null, null, 0L, null,
                                            0L, 1, true, 1, 1, null, (Composer) c3, 0, 0, 0);
                                    return null;
                                }
                            });
                            column.endGroup(false);
                        }
                        return null;
                    }
                });
                return null;
            }
        };
        // Defaults 60 leave highlighted, showBadge, compact and background at SettingsSurface's own.
        SettingsItemsKt.SettingsSurface(R.string.mine_language_settings, onBack, false, false, false, 0L,
                ComposeUtils.composableLambda(0x1a9a, rows, composer), composer, 0, 60);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentLambda3(app, deviceId, onBack, (byte) 9);
        }
    }

    /** Saves option as the app's language (a choice equal to the current one does nothing). */
    static void choose(Context context, LanguageOption option, ObservableState current) {
        LanguageOption was = (LanguageOption) current.getValue();
        if (was != null && was.tag.equals(option.tag)) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences("lewear_mine", Context.MODE_PRIVATE);
        prefs.edit().putString("language", option.tag).apply();
        current.setValue(option);
        if (context instanceof Activity) {
            ((Activity) context).recreate();
        }
    }
}
