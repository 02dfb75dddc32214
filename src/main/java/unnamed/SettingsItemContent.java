/*
 * Composable body for a settings entry, with two renderings chosen by variant. One renders the
 * entry as a padded, rounded surface after running a remembered window setup effect. The other
 * lays out a scrolling column with a title, an optional image, an optional description and a row
 * of two buttons. The surface's content is a nested instance built through the first constructor,
 * which sets variant 1 and so takes the default branch. Each branch checks the Compose changed
 * bits first and skips the whole group when the composer allows it.
 */
package unnamed;

import kotlin.Unit;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

public final class SettingsItemContent implements SuspendFunction2
{
    /**
     * 1 from the first constructor and 0 from the second; the two constructors differ only in
     * parameter order and in this value.
     */
    public final byte variant;
    public final boolean isLarge;
    public final boolean isCompact;
    public final boolean isSelected;
    public final SettingsItem item;
    public final boolean isEnabled;
    public final boolean isChecked;
    public final Action onClick;
    public final long iconTint;
    public final Action onLongClick;
    
    /**
     * item comes fourth here and sixth in the other constructor; this form gives the
     * column-and-buttons rendering.
     */
    public SettingsItemContent(final boolean isLarge, final boolean isCompact, final boolean isSelected, final SettingsItem item, final boolean isEnabled, final boolean isChecked, final Action onClick, final long iconTint, final Action onLongClick) {
        this.variant = 1;
        this.isLarge = isLarge;
        this.isCompact = isCompact;
        this.isSelected = isSelected;
        this.item = item;
        this.isEnabled = isEnabled;
        this.isChecked = isChecked;
        this.onClick = onClick;
        this.iconTint = iconTint;
        this.onLongClick = onLongClick;
    }
    
    /**
     * Builds the surface rendering, taking isEnabled and isChecked before item.
     */
    public SettingsItemContent(final boolean isLarge, final boolean isCompact, final boolean isSelected, final boolean isEnabled, final boolean isChecked, final SettingsItem item, final Action onClick, final long iconTint, final Action onLongClick) {
        this.variant = 0;
        this.isLarge = isLarge;
        this.isCompact = isCompact;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.isChecked = isChecked;
        this.item = item;
        this.onClick = onClick;
        this.iconTint = iconTint;
        this.onLongClick = onLongClick;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Unit unit = Unit.INSTANCE;
        final AllPassModifier base = AllPassModifier.INSTANCE;
        switch (this.variant) {
            case 0: {
                final float elevation = 12.0f;
                final Composer composer = (Composer)o;
                final int changed = (Integer)o2;
                // The second argument is true unless the low two bits of changed are exactly 2;
                // when shouldExecute returns false, skipToGroupEnd skips the body.
                if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    // The window is found only when the LocalView's parent is a WindowProvider;
                    // otherwise window stays null and is still passed on.
                    final ViewParent parent = ((View)composer.consume(LocalProviders.localView)).getParent();
                    WindowProvider windowProvider;
                    if (parent instanceof WindowProvider) {
                        windowProvider = (WindowProvider)parent;
                    }
                    else {
                        windowProvider = null;
                    }
                    Window window;
                    if (windowProvider != null) {
                        window = windowProvider.getWindow();
                    }
                    else {
                        window = null;
                    }
                    final boolean windowChanged = composer.changed(window);
                    final boolean isLarge = this.isLarge;
                    // The non-short-circuit or makes both changed calls run every time.
                    final boolean invalid = windowChanged | composer.changedBoolean(isLarge);
                    Object effect = composer.rememberedValue();
                    // The remembered WindowSetupAction is rebuilt when the window or isLarge
                    // changed, or when the slot still holds EmptyMarker; otherwise the stored
                    // action is reused.
                    if (invalid || effect == EmptyMarker.INSTANCE) {
                        effect = new WindowSetupAction(window, isLarge, (byte)0);
                        composer.updateRememberedValue(effect);
                    }
                    ComposeHelpers.sideEffect((Action)effect, composer);
                    final ComposeModifier fillMaxWidth = SizeModifiers.fillMaxWidth(base, 1.0f);
                    final float horizontalPadding = isLarge ? 20.0f : 16.0f;
                    final boolean isCompact = this.isCompact;
                    // Horizontal padding is 20 when large, else 16; vertical padding is 24 when
                    // large, 16 when compact, else 8. So a large compact entry gets 20 by 24.
                    final ComposeModifier padded = CommonUtils.paddingSymmetric(fillMaxWidth, horizontalPadding, isLarge ? 24.0f : isCompact ? 16.0f : 8.0f);
                    final boolean isSelected = this.isSelected;
                    final ShapeSpec shape = CornerShapes.rounded(isSelected ? 30.0f : 28.0f);
                    final long surfaceColor = DefaultEasing.surfaceColor;
                    final boolean isEnabled = this.isEnabled;
                    // Corner radius is 30 when selected, else 28. Elevation is 0 when compact or
                    // when both enabled and selected, else 12, e.g. enabled, not selected and not
                    // compact gives 12. The nested instance's isCompact slot receives
                    // this.isChecked, its isSelected slot this.isCompact, and its isChecked slot
                    // this.isSelected, so the inner rendering reads each flag under the slot name
                    // it lands in.
                    Surface.draw(padded, shape, surfaceColor, 0L, 0.0f, isCompact || isEnabled && isSelected ? 0.0f : elevation, null,
                            ComposeUtils.composableLambda(-718196242, new SettingsItemContent(isLarge, this.isChecked, isCompact, this.item, isEnabled, isSelected, this.onClick, this.iconTint, this.onLongClick), composer), composer,
                            12583296, 88);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                final Composer composer = (Composer)o;
                final int changed = (Integer)o2;
                if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    final ComposeModifier scrolled = ModifierChain.verticalScroll(base, ModifierChain.rememberScrollState(composer), true);
                    final boolean isLarge = this.isLarge;
                    final boolean isCompact = this.isCompact;
                    // The column scrolls vertically and is padded 24 at start and end. Its top
                    // padding is 32 when large, 28 when compact, else 24, and its bottom padding
                    // is 28 when compact, else 24.
                    final ComposeModifier padded = PaddingModifiers.padding(scrolled, 24.0f, isLarge ? 32.0f : isCompact ? 28.0f : 24.0f, 24.0f, isCompact ? 28.0f : 24.0f);
                    final boolean isSelected = this.isSelected;
                    final HorizontalAlignment alignment = isSelected ? LayoutConstants.primaryAlignment : LayoutConstants.secondaryAlignment;
                    final ColumnMeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(BaseHandler2.topArrangement, alignment, composer, 0);
                    // The key hash, local map and materialized modifier are captured before
                    // startNode, then written into the node after it is created or reused.
                    final int keyHash = Long.hashCode(composer.compoundKeyHash);
                    final CompositionContext localMap = composer.currentLocalMap();
                    final ComposeModifier columnModifier = Modifiers.materialize(composer, padded);
                    ComposeLayoutNode.companion.getClass();
                    composer.startNode();
                    final boolean inserting = composer.inserting;
                    final NodeConstructor constructor = NodeConstructors.layoutNode;
                    // A new layout node is created only while inserting; otherwise the existing
                    // node is reused and the setters below update it.
                    if (inserting) {
                        composer.createNode(constructor);
                    }
                    else {
                        composer.useNode();
                    }
                    final NodeSetter measurePolicySetter = LayoutConstants.measurePolicySetter;
                    Updater.set(measurePolicySetter, composer, columnPolicy);
                    final NodeSetter localMapSetter = LayoutConstants.localMapSetter;
                    Updater.set(localMapSetter, composer, localMap);
                    final Integer boxedKeyHash = keyHash;
                    final NodeSetter keyHashSetter = LayoutConstants.keyHashSetter;
                    Updater.set(keyHashSetter, composer, boxedKeyHash);
                    Updater.finishKeyHash(composer);
                    final NodeSetter modifierSetter = LayoutConstants.modifierSetter;
                    Updater.set(modifierSetter, composer, columnModifier);
                    final SettingsItem item = this.item;
                    final String title = StringResources.get(item.titleRes, composer);
                    final long titleColor = ModifierChain.color(4280229663L);
                    long titleSize;
                    int lineHeightSp;
                    // Title text is 20 sp with a 23 sp line height when selected, else 18 sp with
                    // 21 sp.
                    if (isSelected) {
                        titleSize = TextUnits.sp(20);
                        lineHeightSp = 23;
                    }
                    else {
                        titleSize = TextUnits.sp(18);
                        lineHeightSp = 21;
                    }
                    final long lineHeight = TextUnits.sp(lineHeightSp);
                    final FontWeight weight = FontWeight.titleWeight;
                    final boolean isEnabled = this.isEnabled;
                    // Alignment 3 is passed only when enabled; a disabled entry passes null.
                    TextComposables.text(title, null, titleColor, null, titleSize, weight, null, 0L, isEnabled ? new TextAlignment(3) : null, lineHeight, 0, false, 0, 0, null, composer,
                            1573248, 0, 258986);
                    final Number iconRes = (Integer)item.iconRes;
                    // Each branch opens its own group key, keeping the no-icon and icon cases
                    // apart in the composer; the description uses the same pattern.
                    if (iconRes == null) {
                        composer.startReplaceGroup(559744848);
                        composer.endGroup(false);
                    }
                    else {
                        composer.startReplaceGroup(559744849);
                        final int iconId = iconRes.intValue();
                        Spacers.spacer(composer, SizeModifiers.height(base, 24.0f));
                        // After a 24 spacer, the image spans 90 percent of the width and takes its
                        // height from an aspect ratio of 1.2.
                        Images.image(Painters.fromResource(iconId, 0, composer), null, AspectModifiers.aspectRatio(SizeModifiers.fillMaxWidth(base, 0.9f), 1.2f), null, null, 0.0f, composer,
                                440, 120);
                        composer.endGroup(false);
                    }
                    final Number descriptionRes = (Integer)item.descriptionRes;
                    if (descriptionRes == null) {
                        composer.startReplaceGroup(559958810);
                        composer.endGroup(false);
                    }
                    else {
                        composer.startReplaceGroup(559958811);
                        final int descriptionId = descriptionRes.intValue();
                        Spacers.spacer(composer, SizeModifiers.height(base, 16.0f));
                        final String description = StringResources.get(descriptionId, composer);
                        final ComposeModifier descriptionModifier = PaddingModifiers.paddingWithDefaults(base, isEnabled ? 8.0f : 0.0f, 0.0f, 2);
                        final long descriptionColor = isEnabled ? DefaultEasing.contentColor : ModifierChain.color(4284900966L);
                        long descriptionSize;
                        long descriptionLineHeight;
                        int textAlign;
                        // Selected: 15 sp text, 18 sp lines and alignment 5; otherwise 14 sp, 17
                        // sp and alignment 3.
                        if (isSelected) {
                            descriptionSize = TextUnits.sp(15);
                            descriptionLineHeight = TextUnits.sp(18);
                            textAlign = 5;
                        }
                        else {
                            descriptionSize = TextUnits.sp(14);
                            descriptionLineHeight = TextUnits.sp(17);
                            textAlign = 3;
                        }
                        TextComposables.text(description, descriptionModifier, descriptionColor, null, descriptionSize, null, null, 0L, new TextAlignment(textAlign), descriptionLineHeight, 0, false, 0, 0, null, composer, 0, 0,
                                259048);
                        composer.endGroup(false);
                    }
                    // Gap before the buttons: 40 when enabled and not large, 24 when neither large
                    // nor selected, else 32, e.g. disabled, not large and selected gives 32.
                    Spacers.spacer(composer, SizeModifiers.height(base, isEnabled && !isLarge ? 40.0f : !isLarge && !isSelected ? 24.0f : 32.0f));
                    final ComposeModifier rowModifier = SizeModifiers.fillMaxWidth(base, 1.0f);
                    final MeasurePolicyState rowPolicy = RowLayout.measurePolicy(new SwitchConfig(12.0f, true, new ErrorReporter((byte)9)), MarqueeRenderer.BIAS_START, composer, 6);
                    final int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    final CompositionContext rowLocalMap = composer.currentLocalMap();
                    final ComposeModifier materializedRow = Modifiers.materialize(composer, rowModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    }
                    else {
                        composer.useNode();
                    }
                    Updater.set(measurePolicySetter, composer, rowPolicy);
                    Updater.set(localMapSetter, composer, rowLocalMap);
                    ComposeHelpers.updateKeyHash(rowKeyHash, composer, keyHashSetter, composer);
                    Updater.set(modifierSetter, composer, materializedRow);
                    // Both buttons share this modifier, so each takes an equal weight of 1 in the
                    // row, with a height bound of 54 when selected, else 50.
                    final ComposeModifier buttonModifier = SizeModifiers.heightIn(new WeightModifier(1.0f, true), isSelected ? 54.0f : 50.0f, 0.0f, 2);
                    final ShapeSpec buttonShape = CornerShapes.rounded(isSelected ? 16.0f : 25.0f);
                    final boolean isChecked = this.isChecked;
                    // This colour is the first button's container unless the entry is checked but
                    // disabled, in which case highlightColor is used; the second button reuses it
                    // only when neither selected nor checked.
                    long containerColor = ModifierChain.color(isEnabled && isChecked ? 4294177779L : 4294111986L);
                    final ShapeSpec defaultShape = ButtonStyles.defaultShape;
                    final long firstContainerColor = isChecked && !isEnabled ? DefaultEasing.highlightColor : containerColor;
                    final long iconTint = this.iconTint;
                    // The first button's content colour is contentColor when not large and either
                    // disabled or unchecked, else iconTint.
                    final ButtonColors firstColors = ButtonStyles.colors(firstContainerColor, !isLarge && (!isEnabled || !isChecked) ? DefaultEasing.contentColor : iconTint, 0L, 0L, composer, 12);
                    final ComposableLambda firstLabel = ComposeUtils.composableLambda(-1410937160, new ButtonLabel((byte)0, isEnabled), composer);
                    Buttons.button(this.onClick, buttonModifier, false, buttonShape, firstColors, null, null, null, firstLabel, composer, 805306368, 484);
                    int highlighted;
                    // highlighted is 1 when selected or checked.
                    if (!isSelected && !isChecked) {
                        highlighted = 0;
                    }
                    else {
                        highlighted = 1;
                    }
                    // The second container is the fixed selected colour, else iconTint when
                    // checked, else the colour chosen for the first button; its content is
                    // surfaceColor when highlighted, else iconTint. E.g. unselected and checked
                    // gives an iconTint container with surfaceColor content.
                    if (isSelected) {
                        containerColor = ModifierChain.color(4282220543L);
                    }
                    else if (highlighted != 0) {
                        containerColor = iconTint;
                    }
                    final ButtonColors secondColors = ButtonStyles.colors(containerColor, highlighted != 0 ? DefaultEasing.surfaceColor : iconTint, 0L, 0L, composer, 12);
                    final ComposableLambda secondLabel = ComposeUtils.composableLambda(2124508975, new EntryButtonLabel(item, isEnabled, (byte)1), composer);
                    Buttons.button(this.onLongClick, buttonModifier, false, buttonShape, secondColors, null, null, null, secondLabel, composer, 805306368, 484);
                    // The first endGroup closes the row node and the second closes the column
                    // node, matching the two startNode calls.
                    composer.endGroup(true);
                    composer.endGroup(true);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
