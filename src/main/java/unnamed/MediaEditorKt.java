package unnamed;

import com.idixee.badge.R;

import java.io.File;

import kotlin.Unit;

/** The media editor's screen (MediaEditorScreenContent's editor branch). */
public final class MediaEditorKt {
    private MediaEditorKt() {
    }

    /**
     * The editor of one item: its body (the preview, or its download), then for a picture, video or
     * catalog clip the text drawn over it (a field, "Enter text" while empty) and Rotate, which
     * turns that text a quarter turn; both hand the new look to onClick (EditorStyleChange). A
     * video that may be edited has Edit (onBeginEdit); one that may be trimmed shows the part sent
     * of its durationSeconds and a range slider that sets it (contentAction). The font of a text badge (optionName) is named. The footer follows.
     */
    public static void MediaEditor(MediaKind kind, MediaItem selectedItem, boolean showEditAction, ValueCallback onChange, nr1 onDismiss,
            Action onToggleControls, aj0 body, aj0 footer, float durationSeconds, boolean isMuted, Action onBeginEdit, boolean canTrim, boolean isPlaying,
            String optionName, CachedPreviewLoader preview, MediaMetadata editInfo, File currentFile, ValueCallback onClick, fs1 contentAction,
            Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(0x6f40);
        ComposeModifier column = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), 16.0F, 8.0F);
        // The column scrolls in the room the page leaves it; a text badge's body scrolls its own.
        ScrollState scroll = ModifierChain.rememberScrollState(composer);
        if (kind != MediaKind.TEXT) column = ModifierChain.verticalScroll(column, scroll, true);
        composer.emitContainer(0x6f41, LayoutKind.COLUMN, column, (TwoArgCallback) (c, f) -> {
            Composer inner = (Composer) c;
            body.invoke(inner, 0);
            if (selectedItem != null && kind != MediaKind.TEXT) {
                inner.startReplaceGroup(0x6f42);
                BadgeStyle style = selectedItem.style;
                ValueCallback editText = value -> onClick.invoke(BadgeStyleEdits.INSTANCE.withText(style, value == null ? "" : value.toString()));
                TextFields.textField(style.getText(), editText, SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), true,
                        new ComposableLambda(0x6f43, false, new ComposableSwitchLambda((byte) 1)), true, 1, inner);
                Action rotate = () -> onClick.invoke(BadgeStyleEdits.INSTANCE.withTextTransform(style, style.getTextX(), style.getTextY(),
                        style.getTextScale(), (style.getRotation() + 90.0F) % 360.0F));
                HomeScreen.button(StringResources.stringResource(R.string.media_rotation, inner), rotate, true, inner);
                inner.endReplaceGroup(false);
            }
            if (showEditAction) {
                inner.startReplaceGroup(0x6f44);
                HomeScreen.button(StringResources.stringResource(R.string.media_edit, inner), onBeginEdit, !isPlaying, inner);
                inner.endReplaceGroup(false);
            }
            if (canTrim && durationSeconds > 0F && selectedItem != null) {
                inner.startReplaceGroup(0x6f45);
                float end = selectedItem.style.rangeEnd > 0F ? selectedItem.style.rangeEnd : durationSeconds;
                HomeScreen.text(StringResources.stringResource(R.string.product_media_scroll_duration_format,
                        new Object[] {UiHelpers.formatFloatOneDecimal(selectedItem.style.rangeStart) + "\u2013" + UiHelpers.formatFloatOneDecimal(end)},
                        inner), inner);
                // The part sent is set on a range slider over the video's length; a drag's end hands
                // start, end and length to contentAction (ProductMediaContent kind 1).
                Object held = inner.rememberedValue();
                if (inner.changed(selectedItem.style) | inner.changed(durationSeconds) || held == ComposerUtils.EMPTY) {
                    RangeSliderState[] range = new RangeSliderState[1];
                    range[0] = new RangeSliderState(selectedItem.style.rangeStart, end, 0, () -> contentAction.invoke(range[0].getActiveRangeStart(),
                            range[0].getActiveRangeEnd(), durationSeconds), 0F, durationSeconds);
                    held = range[0];
                    inner.updateRememberedValue(held);
                }
                RangeSliders.rangeSlider((RangeSliderState) held, SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), true, null, null, null,
                        null, null, null, inner, 0);
                inner.endReplaceGroup(false);
            }
            if (optionName != null) {
                inner.startReplaceGroup(0x6f46);
                HomeScreen.text(optionName, inner);
                inner.endReplaceGroup(false);
            }
            footer.invoke(inner, 0);
            return Unit.INSTANCE;
        });
        composer.endReplaceGroup(false);
    }
}
