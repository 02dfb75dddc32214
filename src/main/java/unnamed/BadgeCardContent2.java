/*
 * Renders one card area as a composable callback: invoke receives a composer and a changed-flags
 * integer and, using the values captured by the constructor, emits either a mode selector or one
 * of several action buttons. A title that is present, not hidden and not of TEXT kind leads to
 * UploadModeSelector with a remembered BadgeToggleHandler. Otherwise the visible, large, text and
 * error states choose between a fixed button, nothing, and a row holding either a loading toggle
 * or an error trigger. Each remembered action is read back from the composer and rebuilt only when
 * one of its inputs reports a change or the stored slot still holds the fk0.a marker.
 */
package unnamed;

import com.oblarel.badge.BadgeApp;

import java.util.List;

public final class BadgeCardContent2 implements ds1 {
    /**
     * Every field is copied unchanged from the constructor argument in the same position and is
     * only read inside invoke. The StateHolder3 fields are read with getValue at render time, so
     * their current values, not their values at construction, drive the branches.
     */
    public final String title;
    public final boolean isHidden;
    public final MediaKind contentType;
    public final boolean isExpanded;
    public final boolean isFocused;
    public final boolean showIcon;
    public final boolean isVisible;
    public final boolean isCollapsible;
    public final List items;
    public final StateHolder3 selectedId;
    public final SessionController config;
    public final BadgeApp badgeApp;
    public final boolean isMuted;
    public final MediaItem callbacks;
    public final ImageLoadState dialogState;
    public final ValueCallback onSelect;
    public final boolean isLarge;
    public final StateHolder3 loadState;
    public final StateHolder3 textState;
    public final StateHolder3 errorState;
    public final List entryList;
    public final DeviceKind brand;
    public final StateHolder3 isLoadingState;
    public final StateHolder3 onLoaded;

    public BadgeCardContent2(
            String str,
            boolean z,
            MediaKind mediaKind,
            boolean z2,
            boolean z3,
            boolean z4,
            boolean z5,
            boolean z6,
            List list,
            StateHolder3 stateHolder3,
            SessionController sessionController,
            BadgeApp badgeApp,
            boolean z7,
            MediaItem callbacks,
            ImageLoadState imageLoadState,
            ValueCallback valueCallback,
            boolean z8,
            StateHolder3 stateHolder32,
            StateHolder3 stateHolder33,
            StateHolder3 stateHolder34,
            List mediaEntryList,
            DeviceKind deviceKind,
            StateHolder3 stateHolder35,
            StateHolder3 stateHolder36) {
        this.title = str;
        this.isHidden = z;
        this.contentType = mediaKind;
        this.isExpanded = z2;
        this.isFocused = z3;
        this.showIcon = z4;
        this.isVisible = z5;
        this.isCollapsible = z6;
        this.items = list;
        this.selectedId = stateHolder3;
        this.config = sessionController;
        this.badgeApp = badgeApp;
        this.isMuted = z7;
        this.callbacks = callbacks;
        this.dialogState = imageLoadState;
        this.onSelect = valueCallback;
        this.isLarge = z8;
        this.loadState = stateHolder32;
        this.textState = stateHolder33;
        this.errorState = stateHolder34;
        this.entryList = mediaEntryList;
        this.brand = deviceKind;
        this.isLoadingState = stateHolder35;
        this.onLoaded = stateHolder36;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // These four setters are applied to each row node in this fixed order: measure policy,
        // local context, composite key hash, then the materialized modifier.
        NodeSetter composableSwitchLambda = MarqueeRenderer.LAYOUT_25;
        NodeSetter composableSwitchLambda2 = MarqueeRenderer.LAYOUT_28;
        NodeSetter composableSwitchLambda3 = MarqueeRenderer.LAYOUT_26;
        NodeSetter composableSwitchLambda4 = MarqueeRenderer.LAYOUT_27;
        // The brand code is the default content color for the error-side buttons; the large
        // variant replaces it with its own fixed color before the colors are built.
        long j = this.brand.code;
        ot1 composer = (ot1) obj;
        int iIntValue = ((Integer) obj2).intValue();
        AlignmentKeys alignmentKeys = MarqueeRenderer.BIAS_START;
        HorizontalArrangement baseHandler2 = Arrangements.START;
        // Work is done only when composer.V returns true for the low flag bit and the test (flags
        // & 3) != 2. For example, flags 2 give (2 & 3) == 2, so the second argument is false, and
        // if V then returns false the call falls through to composer.Y and nothing is emitted.
        if (composer.V(iIntValue & 1, (iIntValue & 3) != 2)) {
            String str = this.title;
            boolean z = this.isFocused;
            boolean z2 = this.isVisible;
            Object obj4 = fk0.a;
            // A null title, the hidden flag or TEXT content each send control to the button
            // branches; the selector is shown only when all three are absent.
            if (str == null || this.isHidden || this.contentType == MediaKind.TEXT) {
                ComposeModifier allPassModifier = AllPassModifier.INSTANCE;
                boolean z3 = this.isLarge;
                StateHolder3 stateHolder3 = this.textState;
                StateHolder3 stateHolder32 = this.errorState;
                // Fixed-size branch: it needs the area visible and large, a non-null text value
                // and an error state that is not set. Its padded full-width row holds one 140 by
                // 40 button whose action is a StateSetter over textState with a null value.
                if (z2 && z3 && ((String) stateHolder3.getValue()) != null && !MediaUiUtils.getBooleanValue(stateHolder32)) {
                    composer.e0(803265288);
                    ComposeModifier composeModifierPaddingSymmetricOptional = PaddingModifiers.paddingDefault(p82.L(SizeModifiers.fillWidth(allPassModifier, 1.0f)), 0.0f, 16.0f, 1);
                    MeasurePolicyState measurePolicyStateRememberOffset = OffsetHolder.rememberOffset(baseHandler2, alignmentKeys, composer, 6);
                    int i2 = Long.hashCode(composer.T);
                    qp3 compositionContextCurrentCompositionLocalContext = composer.l();
                    ComposeModifier composeModifierMaterialize = Boxing.materialize(composer, composeModifierPaddingSymmetricOptional);
                    ComposeRuntimeHolder.INSTANCE.getClass();
                    composer.i0();
                    if (composer.S) {
                        composer.k(LayoutNodeRef.CONSTRUCTOR);
                    } else {
                        composer.r0();
                    }
                    ComposeNodeUpdater.set(composableSwitchLambda4, composer, measurePolicyStateRememberOffset);
                    ComposeNodeUpdater.set(composableSwitchLambda3, composer, compositionContextCurrentCompositionLocalContext);
                    IllegalStateFactory.setCompositeKey(i2, composer, composableSwitchLambda2, composer);
                    ComposeNodeUpdater.set(composableSwitchLambda, composer, composeModifierMaterialize);
                    ComposeModifier composeModifierSize = SizeModifiers.size(allPassModifier, 140.0f, 40.0f);
                    p84 buttonShape = q84.a;
                    PaddingValues paddingValues = new PaddingValues(24.0f, 8.0f, 24.0f, 8.0f);
                    PaddingValues paddingValues2 = PaddingDefaults.ButtonPadding;
                    ButtonColors buttonColorsDefaultColors = PaddingDefaults.defaultColors$default(ColorValues.fromArgb(4293585642L), ColorValues.fromArgb(4282339765L), 0L, 0L, composer, 12);
                    boolean zChanged = composer.f(stateHolder3);
                    Object objRememberedValue = composer.Q();
                    // Remember step: the stored action is reused while textState compares
                    // unchanged. It is rebuilt and stored with o0 when textState changes, or on
                    // first composition when the slot holds fk0.a.
                    if (zChanged || objRememberedValue == obj4) {
                        objRememberedValue = new StateSetter(stateHolder3, null);
                        composer.o0(objRememberedValue);
                    }
                    Buttons.button((Action) objRememberedValue, composeModifierSize, false, buttonShape, buttonColorsDefaultColors, null, null, paddingValues, StaticContents.buttonContent, composer, 817889328, 356);
                    // Each branch closes its e0 group with q(false); the row branches also call
                    // q(true) first, matching the node started with i0.
                    composer.q(true);
                    composer.q(false);
                } else if (!z2 || (((String) stateHolder3.getValue()) != null && !MediaUiUtils.getBooleanValue(stateHolder32))) {
                    composer.e0(-866134287);
                    composer.q(false);
                } else {
                    // Remaining case: visible, with either a null text or the error state set. The
                    // row is padded by 16 on all sides instead of only vertically.
                    composer.e0(803292606);
                    ComposeModifier composeModifierPadding = PaddingModifiers.padding(p82.L(SizeModifiers.fillWidth(allPassModifier, 1.0f)), 16.0f);
                    MeasurePolicyState measurePolicyStateRememberOffset2 = OffsetHolder.rememberOffset(baseHandler2, alignmentKeys, composer, 6);
                    int i3 = Long.hashCode(composer.T);
                    qp3 compositionContextCurrentCompositionLocalContext2 = composer.l();
                    ComposeModifier composeModifierMaterialize2 = Boxing.materialize(composer, composeModifierPadding);
                    ComposeRuntimeHolder.INSTANCE.getClass();
                    composer.i0();
                    if (composer.S) {
                        composer.k(LayoutNodeRef.CONSTRUCTOR);
                    } else {
                        composer.r0();
                    }
                    ComposeNodeUpdater.set(composableSwitchLambda4, composer, measurePolicyStateRememberOffset2);
                    ComposeNodeUpdater.set(composableSwitchLambda3, composer, compositionContextCurrentCompositionLocalContext2);
                    IllegalStateFactory.setCompositeKey(i3, composer, composableSwitchLambda2, composer);
                    ComposeNodeUpdater.set(composableSwitchLambda, composer, composeModifierMaterialize2);
                    // With the error state set, the row shows a loading toggle; otherwise it shows
                    // the button built over the error state.
                    if (MediaUiUtils.getBooleanValue(stateHolder32)) {
                        composer.e0(-227464458);
                        boolean zBooleanValue = ((Boolean) this.isLoadingState.getValue()).booleanValue();
                        List mediaEntryList = this.entryList;
                        boolean z4 = zBooleanValue && !mediaEntryList.isEmpty();
                        // The toggle is active only when loading is true and the entry list has
                        // items, so an empty list keeps it inactive even while loading and the
                        // content color falls back to the brand code. The button is enabled only
                        // while isFocused is false.
                        boolean z5 = !z;
                        ComposeModifier composeModifierHeight = SizeModifiers.height(SizeModifiers.width(allPassModifier, 180.0f), 44.0f);
                        p84 buttonShape2 = q84.a;
                        PaddingValues paddingValues3 = PaddingDefaults.ButtonPadding;
                        ButtonColors buttonColorsDefaultColors2 = PaddingDefaults.defaultColors$default(ColorValues.fromArgb(4293585901L), z4 ? ColorValues.fromArgb(4294198070L) : j, 0L, 0L, composer, 12);
                        // The action is rebuilt when the active flag, the entry list or the
                        // loading holder changes, because each feeds the StateSetter. The
                        // StateSetter is built over the loading holder with the inverse of the
                        // active flag.
                        boolean zChanged2 = composer.g(z4) | composer.f(mediaEntryList);
                        StateHolder3 stateHolder33 = this.isLoadingState;
                        boolean zChanged3 = zChanged2 | composer.f(stateHolder33);
                        Object objRememberedValue2 = composer.Q();
                        if (zChanged3 || objRememberedValue2 == obj4) {
                            objRememberedValue2 = new StateSetter(stateHolder33, !z4);
                            composer.o0(objRememberedValue2);
                        }
                        Action action = (Action) objRememberedValue2;
                        Buttons.button(action, composeModifierHeight, z5, buttonShape2, buttonColorsDefaultColors2, null, null, null, ComposeUtils.composableLambda(-521129758, StaticContents.buttonContent, composer), composer, 805306416, 480);
                        composer.q(false);
                    } else {
                        composer.e0(-226699905);
                        // Large mode leaves the width unconstrained and uses an 8 padding from
                        // tm.i; the normal mode fixes the width at 140 and uses ButtonPadding. The
                        // height is 40 either way.
                        ComposeModifier composeModifierWidth = !z3 ? SizeModifiers.width(allPassModifier, 140.0f) : allPassModifier;
                        ComposeModifier composeModifierHeight2 = SizeModifiers.height(composeModifierWidth, 40.0f);
                        p84 buttonShape3 = q84.a;
                        PaddingValues paddingValuesDefaultPaddingValues = z3 ? tm.i(8.0f, 2) : PaddingDefaults.ButtonPadding;
                        PaddingValues paddingValues5 = PaddingDefaults.ButtonPadding;
                        long containerColor;
                        // Large mode swaps both the container and content colors; the normal mode
                        // keeps the brand code as its content color.
                        if (z3) {
                            containerColor = ColorValues.fromArgb(4293519852L);
                            j = ColorValues.fromArgb(4280643583L);
                        } else {
                            containerColor = ColorValues.fromArgb(4293585642L);
                        }
                        ButtonColors buttonColorsDefaultColors3 = PaddingDefaults.defaultColors$default(containerColor, j, 0L, 0L, composer, 12);
                        boolean zChanged4 = composer.f(stateHolder32);
                        Object objRememberedValue3 = composer.Q();
                        if (zChanged4 || objRememberedValue3 == obj4) {
                            // The action is built with errorState and Boolean.TRUE, so it targets
                            // the same holder that the branch test above reads to pick the toggle.
                            objRememberedValue3 = new StateSetter(stateHolder32, Boolean.TRUE);
                            composer.o0(objRememberedValue3);
                        }
                        Object progressContent = StaticContents.buttonContent;
                        Buttons.button((Action) objRememberedValue3, composeModifierHeight2, false, buttonShape3, buttonColorsDefaultColors3, null, null, paddingValuesDefaultPaddingValues, ComposeUtils.composableLambda(1181397305, progressContent, composer), composer, 805306368, 356);
                        composer.q(false);
                    }
                    composer.q(true);
                    composer.q(false);
                }
            } else {
                composer.e0(-869158275);
                boolean z6 = this.isExpanded;
                // z7 requires the card to be expanded and not focused, with either showIcon or
                // visible set; z8 also requires isCollapsible. For example, expanded true, focused
                // false, showIcon false and visible true give z7 true, and z8 then follows
                // isCollapsible.
                boolean z7 = z6 && !z && (this.showIcon || z2);
                boolean z8 = z7 && this.isCollapsible;
                List list = this.items;
                // The handler captures ten values and each is checked for change, the content type
                // by its ordinal. A change in any of them rebuilds the BadgeToggleHandler, so it
                // does not keep old captures.
                boolean z9 = composer.h(list) | composer.g(z2);
                StateHolder3 stateHolder34 = this.selectedId;
                boolean zChanged5 = z9 | composer.f(stateHolder34);
                SessionController sessionController = this.config;
                boolean zChanged6 = zChanged5 | composer.h(sessionController);
                BadgeApp badgeApp = this.badgeApp;
                boolean zChanged7 = zChanged6 | composer.h(badgeApp);
                boolean z10 = this.isMuted;
                boolean zChanged8 = composer.g(z10) | zChanged7;
                MediaItem callbackHolder = this.callbacks;
                boolean zChanged9 = zChanged8 | composer.h(callbackHolder);
                ImageLoadState imageLoadState = this.dialogState;
                MediaKind mediaKind = this.contentType;
                boolean zChanged10 = zChanged9 | composer.h(imageLoadState) | composer.d(mediaKind.ordinal());
                ValueCallback valueCallback = this.onSelect;
                boolean zChanged11 = composer.f(valueCallback) | zChanged10;
                Object objRememberedValue4 = composer.Q();
                if (zChanged11 || objRememberedValue4 == obj4) {
                    objRememberedValue4 = new BadgeToggleHandler(list, z2, sessionController, badgeApp, valueCallback, stateHolder34, z10, callbackHolder, imageLoadState, mediaKind);
                    composer.o0(objRememberedValue4);
                }
                // The last boolean is true only for VIDEO content whose loadState equals
                // PollRequest.Loading while z7 holds.
                MediaComposablesKt.UploadModeSelector(z8, (ValueCallback) objRememberedValue4, null, z2, z7 && mediaKind == MediaKind.VIDEO && ((PollRequest) this.loadState.getValue()) == PollRequest.Loading, composer, 0);
                composer.q(false);
            }
        } else {
            composer.Y();
        }
        return ha5.a;
    }
}
