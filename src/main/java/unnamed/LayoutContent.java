package unnamed;

import com.idixee.badge.R;

/**
 * The mine page's menu, under the name its restart block (LayoutInvoker) calls it by:
 * content(updateAvailable, showGuide, compact, onSettings, onHistory, onFeedback, onLanguage,
 * onGuide) lists Settings (marked when a new version is available), History, Feedback, Language
 * and, when the guide ships (showGuide), the user guide; each row runs its action. Compact rows are
 * narrower.
 */
public final class LayoutContent {
    private LayoutContent() {
    }

    public static void content(boolean updateAvailable, boolean showGuide, boolean compact, BytesProvider onSettings, BytesProvider onHistory,
            BytesProvider onFeedback, BytesProvider onLanguage, BytesProvider onGuide, Composer composer, int changed) {
        composer.startRestartGroup(0x4a6f41);
        float padding = compact ? 12.0f : 16.0f;
        composer.emitContainer(0x4a6f42, LayoutKind.COLUMN, SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), (TwoArgCallback) (c, flags) -> {
            Composer inner = (Composer) c;
            row(R.string.home_settings, updateAvailable ? R.string.mine_new_version_found : 0, onSettings, padding, inner);
            row(R.string.home_history, 0, onHistory, padding, inner);
            row(R.string.home_feedback, 0, onFeedback, padding, inner);
            row(R.string.mine_language_settings, 0, onLanguage, padding, inner);
            if (showGuide) {
                row(R.string.mine_operation_guide, 0, onGuide, padding, inner);
            }
            return null;
        });
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LayoutInvoker(updateAvailable, showGuide, compact, onSettings, onHistory, onFeedback, onLanguage, onGuide, changed,
                    (byte) 0);
        }
    }

    /** One menu row: its title, a note after it (0: none), a click running onClick. */
    private static void row(int title, int note, Action onClick, float padding, Composer composer) {
        composer.startReplaceGroup(title);
        ComposeModifier row = ModifierParts.chain(new ModifierParts.Padding(padding, 12f, padding, 12f),
                new ModifierParts.Click(onClick, onClick != null));
        composer.emitContainer(0x4a6f43, LayoutKind.ROW, row, (TwoArgCallback) (c, flags) -> {
            Composer inner = (Composer) c;
            TextComposables.text(StringResources.stringResource(title, inner), new WeightModifier(1.0f, true), 0L, null, 0L, null, null, 0L, null,
                    0L, 2, true, 1, 1, null, inner, 0, 0, 0);
            if (note != 0) {
                TextComposables.text(StringResources.stringResource(note, inner), EmptyModifier.INSTANCE, DefaultEasing.ACCENT, null, 0L, null, null,
                        0L, null, 0L, 2, true, 1, 1, null, inner, 0, 0, 0);
            }
            return null;
        });
        composer.endReplaceGroup(false);
    }
}
