package unnamed;

import android.app.Activity;
import android.content.Context;

import com.idixee.badge.R;
import com.oblarel.badge.BadgeApp;

import java.util.Collections;

import kotlinx.coroutines.CoroutineScope;

/**
 * The "language" route of the settings (RouteScreen): a settings page titled Language with one row
 * per language the app can be shown in (LocaleHelper.supportedLanguages, each in its own name), the
 * current one ticked, in a column that scrolls. Choosing another language runs DeviceActionTask's language kind: the bound
 * badge is told the language when deviceId (the binding operation, DeviceUiState.operation) is the
 * linked one, the tag is saved where LocaleHelper.getCurrentLanguage reads it ("language" in
 * lewear_mine) and the activity is recreated so the screens take it (switchLanguage).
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
        Object scopeSlot = composer.rememberedValue();
        if (scopeSlot == EmptyMarker.INSTANCE) {
            scopeSlot = BaseHandler2.rememberCoroutineScope(composer);
            composer.updateRememberedValue(scopeSlot);
        }
        CoroutineScope coroutineScope = (CoroutineScope) scopeSlot;
        // busy is set while a switch runs. supported is the list of language codes the badge names
        // (switchLanguage sends Turkish as "tk" to a badge listing "tk" and not "tr"); its fetch is
        // LambdaCoroutine kind 12 (pending, over classes no file holds), so it stays empty here and
        // each option goes as its deviceCode.
        Object busySlot = composer.rememberedValue();
        if (busySlot == EmptyMarker.INSTANCE) {
            busySlot = new ObservableState(Boolean.FALSE);
            composer.updateRememberedValue(busySlot);
        }
        ObservableState busy = (ObservableState) busySlot;
        Object supportedSlot = composer.rememberedValue();
        if (supportedSlot == EmptyMarker.INSTANCE) {
            supportedSlot = new ObservableState(Collections.emptyList());
            composer.updateRememberedValue(supportedSlot);
        }
        ObservableState supported = (ObservableState) supportedSlot;
        Activity activity = context instanceof Activity ? (Activity) context : null;
        Object rows = new Object() {
            public Object invoke(Object padding, Object c, Object flags) {
                Composer inner = (Composer) c;
                LanguageOption selected = (LanguageOption) current.getValue();
                ComposeModifier list = ModifierChain.verticalScroll(EmptyModifier.INSTANCE, ModifierChain.rememberScrollState(inner), true);
                inner.emitContainer(0x1a97, LayoutKind.COLUMN, list, new Object() {
                    public Object invoke(Object c2, Object flags2) {
                        Composer column = (Composer) c2;
                        for (Object entry : LocaleHelper.supportedLanguages) {
                            LanguageOption option = (LanguageOption) entry;
                            boolean isSelected = selected != null && selected.tag.equals(option.tag);
                            Action onClick = new DeviceActionTask(context, option, coroutineScope, busy, app.getRepository(), deviceId,
                                    activity, supported);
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
}
