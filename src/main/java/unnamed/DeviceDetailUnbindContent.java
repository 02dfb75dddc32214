/*
 * Emits the dialog body as a composable lambda. It builds a scrollable, padded column with a
 * notice, an unbind prompt and an extra line shown only for a disconnected device, then a
 * full-width row of two equally weighted buttons. Each button gets its own DeviceUnbindHandler,
 * remembered in the composition and rebuilt only when onClear, onUnbind or deviceInfo change. The
 * two handlers differ only in their trailing byte, 0 for unbind-only and 1 for clear-and-unbind.
 * The column and the row are opened in that order and closed in reverse by the two final endGroup
 * calls.
 */
package unnamed;

import kotlin.Unit;
import com.idixee.badge.R;

/**
 * Body of the device detail dialog: the unbind notice and the "unbind only" and
 * "clear and unbind" buttons.
 */
public final class DeviceDetailUnbindContent implements SuspendFunction2 {
    /**
     * Its connected flag decides whether the extra notice line appears and is passed to the
     * clear-and-unbind button; the object is also a key for both remembered handlers.
     */
    public final DetailState deviceInfo;

    /**
     * Passed as the third argument of the unbind-only button, the same position where the second
     * button receives its color.
     */
    public final long deviceId;

    /**
     * Passed to both buttons; when true the clear-and-unbind button uses activeColor, otherwise
     * ig0.d.
     */
    public final boolean showUnbindOption;

    public final MutableState onClear;

    public final SuspendFunction2 onUnbind;

    public final long activeColor;

    public DeviceDetailUnbindContent(
            final DetailState deviceInfo,
            final long id0,
            final boolean showUnbindOption,
            final MutableState onClear,
            final SuspendFunction2 onUnbind,
            final long activeColor
    )
    {
        super();
        this.deviceInfo = deviceInfo;
        this.deviceId = id0;
        this.showUnbindOption = showUnbindOption;
        this.onClear = onClear;
        this.onUnbind = onUnbind;
        this.activeColor = activeColor;
    }

    @Override
    public final Object invoke(final Object col0, final Object int1) {
        Composer composer = (Composer) col0;
        int i = (Integer) int1;
        // When the composer reports that this group need not run, skipToGroupEnd keeps the
        // previously emitted content and the lambda returns at once.
        if (!composer.shouldExecute(i & 1, (i & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The scroll state is remembered, so the scroll position survives recomposition; the
        // column scrolls vertically inside 24 of padding.
        ScrollState themeValues = ModifierChain.rememberScrollState(composer);
        LayoutHints modifier = PaddingModifiers.padding(ModifierChain.verticalScroll(ComposeEmpty.INSTANCE, themeValues, true), 24.0f);
        // The outer node is built the same way both times: create or reuse it, then set the measure policy,
        // locals, hash and modifier before its children are emitted.
        ColumnMeasurePolicy rememberedValue = MeasurePolicyFactory.columnMeasurePolicy(BaseHandler2.TOP, MarqueeRenderer.ALIGN_START, composer, 0);
        int hashCode = Long.hashCode(composer.compositeKey);
        CompositionContext localData = composer.currentCompositionContext();
        LayoutHints composeModifier = Boxing.composeModifier(composer, modifier);
        UiNodeCompanion.instance.getClass();
        composer.startDefaults();
        NodeConstructor nodeConstructor = NodeFactory.CONSTRUCTOR;
        if (composer.inserting) {
            composer.createNode(nodeConstructor);
        } else {
            composer.useNode();
        }
        ComposeNodeUpdater.set(MarqueeRenderer.SET_MEASURE_POLICY, composer, rememberedValue);
        ComposeNodeUpdater.set(MarqueeRenderer.SET_LOCAL_MAP, composer, localData);
        Integer num = hashCode;
        ComposeNodeUpdater.set(MarqueeRenderer.SET_KEY_HASH, composer, num);
        ComposeNodeUpdater.finishSetup(composer);
        ComposeNodeUpdater.set(MarqueeRenderer.SET_MODIFIER, composer, composeModifier);
        // Notice text at 20 sp and medium weight, then a 16-high spacer.
        TextComposables.text(StringResources.getString(R.string.device_detail_notice, composer), null, 0L, null, OpenCvLoader.sp(20), FontWeight.Medium, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062);
        LayoutHints layoutHints = ComposeEmpty.INSTANCE;
        TextReader.spacer(composer, SizeModifiers.height(layoutHints, 16.0f));
        String str = StringResources.getString(R.string.device_detail_unbind_prompt, composer);
        long sp2 = OpenCvLoader.sp(16);
        long sp3 = OpenCvLoader.sp(22);
        // The prompt uses color ig0.c, 16 sp, and a 22 sp value in the position the notice call
        // leaves as 0.
        TextComposables.text(str, null, ig0.c, null, sp2, null, null, 0L, null, sp3, 0, false, 0, 0, null, composer, 24960, 48, 260074);
        // Only a disconnected device gets an 8-high spacer and the line saying that clearing needs
        // a connection. The connected branch opens and closes an empty group under a different
        // key, so the two branches keep separate slots when the flag flips.
        if (!this.deviceInfo.connected) {
            composer.startReplaceGroup(-362935658);
            TextReader.spacer(composer, SizeModifiers.height(layoutHints, 8.0f));
            TextComposables.text(StringResources.getString(R.string.device_detail_clear_requires_connection, composer), null, 0L, null, OpenCvLoader.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(-362730004);
            composer.endGroup(false);
        }
        // A 32-high gap separates the text from the button row, which fills the full width.
        TextReader.spacer(composer, SizeModifiers.height(layoutHints, 32.0f));
        LayoutHints layoutHints2 = SizeModifiers.fillMaxWidth(layoutHints, 1.0f);
        MeasurePolicyState rememberOffset = MeasurePolicies.rowMeasurePolicy(new SwitchConfig(12.0f, true, new ErrorReporter((byte) 9)), MarqueeRenderer.BIAS_START, composer, 6);
        int hashCode2 = Long.hashCode(composer.compositeKey);
        CompositionContext localData2 = composer.currentCompositionContext();
        LayoutHints composeModifier2 = Boxing.composeModifier(composer, layoutHints2);
        composer.startDefaults();
        if (composer.inserting) {
            composer.createNode(nodeConstructor);
        } else {
            composer.useNode();
        }
        ComposeNodeUpdater.set(MarqueeRenderer.SET_MEASURE_POLICY, composer, rememberOffset);
        ComposeNodeUpdater.set(MarqueeRenderer.SET_LOCAL_MAP, composer, localData2);
        KeyHashUpdater.update(hashCode2, composer, MarqueeRenderer.SET_KEY_HASH, composer);
        ComposeNodeUpdater.set(MarqueeRenderer.SET_MODIFIER, composer, composeModifier2);
        // Each button takes weight 1, so the two split the row's width equally.
        LayoutHints layoutHints3 = RowScope.weight(layoutHints, 1.0f);
        boolean clearChanged = composer.changed(this.onClear);
        SuspendFunction2 onUnbind2 = this.onUnbind;
        boolean unbindChanged = composer.changed(onUnbind2);
        boolean keysChanged = clearChanged | unbindChanged;
        boolean infoChanged = composer.changed(this.deviceInfo);
        Object rememberedValue2 = composer.rememberedValue();
        Object emptyMarker = EmptyMarker.INSTANCE;
        // The handler is rebuilt if any of its three inputs changed or nothing has been remembered
        // in this slot yet; otherwise the instance from the previous composition is reused,
        // keeping the button's action stable.
        if (keysChanged | infoChanged || rememberedValue2 == emptyMarker) {
            rememberedValue2 = new DeviceUnbindHandler(onUnbind2, this.deviceInfo, this.onClear, (byte) 0);
            composer.updateRememberedValue(rememberedValue2);
        }
        Action unbindAction = (Action) rememberedValue2;
        long deviceId = this.deviceId;
        boolean showUnbindOption = this.showUnbindOption;
        WebLoader.showButton(layoutHints3, R.string.device_detail_unbind_only, deviceId, showUnbindOption, false, unbindAction, composer, 0, 16);
        LayoutHints layoutHints4 = RowScope.weight(layoutHints, 1.0f);
        // For example, showUnbindOption false gives ig0.d whatever activeColor holds.
        long clearColor = showUnbindOption ? this.activeColor : ig0.d;
        boolean connected = this.deviceInfo.connected;
        boolean changed = composer.changed(this.onClear);
        SuspendFunction2 onUnbind3 = this.onUnbind;
        boolean changed2 = composer.changed(onUnbind3);
        boolean keysChanged2 = changed | changed2 | composer.changed(this.deviceInfo);
        Object rememberedValue3 = composer.rememberedValue();
        // Same remember pattern in the next slot, with trailing byte 1 instead of 0.
        if (keysChanged2 || rememberedValue3 == emptyMarker) {
            rememberedValue3 = new DeviceUnbindHandler(onUnbind3, this.deviceInfo, this.onClear, (byte) 1);
            composer.updateRememberedValue(rememberedValue3);
        }
        // Only this button receives the connection flag. The unbind-only button is always passed
        // false in the same position, a placeholder: bit 16 of its defaults leaves the default (true) there.
        WebLoader.showButton(layoutHints4, R.string.device_detail_clear_and_unbind, clearColor, showUnbindOption, connected, (Action) rememberedValue3, composer, 0, 0);
        // The first call closes the row and the second closes the column; dropping either would
        // leave the composer's groups unbalanced.
        composer.endGroup(true);
        composer.endGroup(true);
        return Unit.INSTANCE;
    }
}
