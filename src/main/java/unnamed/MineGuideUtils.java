/*
 * Composable helpers for a numbered guide list and its entry item. STRINGS pairs each position's
 * string resource with a topic key. showGuideItem looks up an entry by a one-based number, picks a
 * content locale from the app language and renders the entry in a settings surface, while
 * showOperationGuide renders the single entry item. Both follow the composer's restart-group
 * protocol: start a group, fold argument changes into the flags, run or skip, then end the group
 * and attach a block that recomposes with the same arguments.
 */
package unnamed;

import android.content.Context;

import com.idixee.badge.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class MineGuideUtils {
    /**
     * Order matters: guide position n is element n - 1, and the integer in each pair is the title
     * resource passed to the settings surface.
     */
    public static final List STRINGS = CollectionUtils.listOf(new ValuePair[] {new ValuePair(Integer.valueOf((int) R.string.tecno_guide_1), "bind_device"), new ValuePair(Integer.valueOf((int) R.string.tecno_guide_2), "button_function"), new ValuePair(Integer.valueOf((int) R.string.tecno_guide_3), "screen_function"), new ValuePair(Integer.valueOf((int) R.string.tecno_guide_4), "device_update"), new ValuePair(Integer.valueOf((int) R.string.tecno_guide_5), "display_carousel"), new ValuePair(Integer.valueOf((int) R.string.tecno_guide_6), "camera_function"), new ValuePair(Integer.valueOf((int) R.string.tecno_guide_7), "custom_text"), new ValuePair(Integer.valueOf((int) R.string.tecno_guide_8), "daily_mood"), new ValuePair(Integer.valueOf((int) R.string.tecno_guide_9), "video_upload"), new ValuePair(Integer.valueOf((int) R.string.tecno_guide_10), "image_upload"), new ValuePair(Integer.valueOf((int) R.string.tecno_guide_11), "game_download"), new ValuePair(Integer.valueOf((int) R.string.tecno_guide_12), "remote_control")});

    public static final void showGuideItem(Integer num, Action action, UiComposer composer, int i) {
        action.getClass();
        composer.startRestartGroup(1287851200);
        // Bits 4/2 record whether num changed and bits 32/16 whether action changed; the composer
        // may skip only when the masked flags equal 18.
        int i2 = i | (composer.changed(num) ? 4 : 2) | (composer.changedInstance(action) ? 32 : 16);
        if (!composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            composer.skipToGroupEnd();
        } else {
            int groupEnd = num != null ? num.intValue() : 0;
            // The one-based number is shifted to an index, so 3 gives the third pair. Null becomes
            // 0 and index -1, which, like any number above 12, finds no pair.
            final ValuePair pair = (ValuePair) CollectionsKt.getOrNull(STRINGS, groupEnd - 1);
            if (pair == null) {
                // With no pair, the group ends here and the method returns before reaching the
                // shared end below.
                RestartScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new GuideItemRecomposeBlock(num, action, i, (byte) 0);
                    return;
                }
                return;
            }

            Context context = (Context) composer.consume(CompositionLocals.localTwo);

            final String languageTag = LocaleHelper.INSTANCE.getCurrentLanguage(context).tag;

            // Maps the app language to the locale of the guide content.
            final String langCode = switch (languageTag) {
                // Both Chinese tags map to zh-CN, and any language not listed falls back to en-US.
                case "zh-CN", "zh-TW" -> "zh-CN";
                case "ar" -> "ar-SA";
                case "id" -> "id-ID";
                case "fr" -> "fr-FR";
                case "ru" -> "ru-RU";
                case "tr" -> "tr-TR";
                case "bn" -> "bn-BD";
                case "th" -> "th-TH";
                case "fil" -> "fil-PH";
                default -> "en-US";
            };
            // The content lambda receives the pair, the locale code and the zero-based index;
            // action's changed bits already sit in the 112 slot, which matches the surface's
            // second parameter.
            SettingsItemsKt.SettingsSurface(
                    ((Number) pair.first).intValue(),
                    action,
                    false,
                    false,
                    false,
                    0L,
                    ComposableLambdas.rememberLambda(
                            965012392,
                            new ComposeLambda3(pair, langCode, groupEnd - 1, (byte) 1),
                            composer),
                    composer,
                    (i2 & 112) | 0x180000,
                    60);
        }

        RestartScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.block = new GuideItemRecomposeBlock(num, action, i, (byte) 1);
    }

    public static final void showOperationGuide(Action action, ValueCallback holder, UiComposer composer, int i) {
        action.getClass();
        holder.getClass();
        composer.startRestartGroup(-349721609);
        int i2 = i | (composer.changedInstance(action) ? 4 : 2) | (composer.changedInstance(holder) ? 32 : 16);
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            // Action is this method's first parameter, so its flags are shifted left by 3 into the
            // 112 slot that the surface uses for its second parameter.
            SettingsItemsKt.SettingsSurface(R.string.mine_operation_guide, action, false, false, false, 0L,
                    ComposableLambdas.rememberLambda(-1767790065, new LambdaWrapper(holder, (byte) 1), composer),
                    composer, (i2 << 3 & 112) | 0x180000, 60);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeLambda2(action, holder, i, (byte) 29);
        }
    }


    /** showGuideItem for a caller that holds the composer under its base name (RouteScreen). */
    public static final void showGuideItem(Integer num, Action action, Composer composer, int i) {
        // A composer that is not a UiComposer makes this cast throw ClassCastException.
        showGuideItem(num, action, (UiComposer) composer, i);
    }
}
