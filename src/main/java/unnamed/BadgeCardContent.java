/*
 * Draws the home screen's badge card as a composable body inside a box-with-constraints scope: a
 * centered column that scrolls vertically. The column holds an optional compact header, the badge
 * image with its border, a clickable device row, an optional overlay warning, a filtered category
 * section, quick actions and a bottom spacer. All state comes from the constructor fields. The
 * click handlers are only passed into child composables or modifiers and are never called here.
 * Each child layout node repeats one sequence: start node, create or reuse it, set measure policy,
 * locals, key hash and modifier, then end the group, so the slot order must stay fixed across
 * recompositions.
 */
package unnamed;

import kotlin.Unit;
import com.idixee.badge.R;

import java.util.ArrayList;
import java.util.List;

public final class BadgeCardContent implements SuspendFunction3 {
    /**
     * Chooses the device background, title resource, border asset, category filtering,
     * quick-action layout and bottom spacer height; the local z in invoke holds this value.
     */
    public final boolean isTecno;
    /**
     * Adds the header row, gives the category panel a rounded background, and picks the compact
     * image, border and quick-action variants.
     */
    public final boolean isCompact;
    public final Action onDeviceClick;
    public final DeviceUiState uiState;
    public final Action onOverlayWarningClick;
    public final ValueCallback onCategoryClick;
    public final ValueCallback onQuickAction;
    public final Action onQuickActionSecondary;
    public final Action onQuickActionTertiary;
    public final Action onHeaderButtonClick;
    public final ComposableLambda badgeImage;
    /**
     * Shows the dot beside the title, and only while uiState.isConnected is true.
     */
    public final boolean showStatusDot;

    public BadgeCardContent(boolean isTecno, boolean isCompact, Action onDeviceClick, DeviceUiState uiState, Action onOverlayWarningClick, ValueCallback onCategoryClick, ValueCallback onQuickAction, Action onQuickActionSecondary, Action onQuickActionTertiary, Action onHeaderButtonClick, ComposableLambda badgeImage, boolean showStatusDot) {
        this.isTecno = isTecno;
        this.isCompact = isCompact;
        this.onDeviceClick = onDeviceClick;
        this.uiState = uiState;
        this.onOverlayWarningClick = onOverlayWarningClick;
        this.onCategoryClick = onCategoryClick;
        this.onQuickAction = onQuickAction;
        this.onQuickActionSecondary = onQuickActionSecondary;
        this.onQuickActionTertiary = onQuickActionTertiary;
        this.onHeaderButtonClick = onHeaderButtonClick;
        this.badgeImage = badgeImage;
        this.showStatusDot = showStatusDot;
    }

    /**
     * Casts the three untyped arguments to scope, composer and change flags. It always returns
     * Unit.INSTANCE; everything it draws is emitted through the composer.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        BoxWithConstraintsScope BoxWithConstraints = (BoxWithConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changedFlags = (Integer) changedArg;
        VerticalAlignment contentAlignment = MarqueeRenderer.centerVertically;
        // Throws NullPointerException on a null scope before anything is emitted.
        BoxWithConstraints.getClass();
        // When shouldSkip returns false, the whole body is replaced by skipToGroupEnd, which keeps
        // the content emitted earlier.
        if (composer.shouldSkip(changedFlags & 1, (changedFlags & 17) != 16)) {
            AllPassModifier modifierBadgeCardContent = AllPassModifier.INSTANCE;
            ComposeModifier fillMaxSize = SizeModifiers.fillMaxSize(modifierBadgeCardContent, 1.0f);
            boolean z = this.isTecno;
            // The background depends on the flag, and the scroll state is remembered in the
            // composer, so the scroll position survives recomposition.
            ComposeModifier columnModifier = ObjectUtils.wrap(ModifierChain.verticalScroll(HomeComposables.deviceBackground(fillMaxSize, z, composer, 6), ModifierChain.rememberScrollState(composer), true));
            HorizontalAlignment alignment = MarqueeRenderer.centerHorizontally;
            ColumnMeasurePolicy measurePolicyBadgeCardContent = BaseHandler2.measure(Arrangements.columnArrangement, alignment, composer, 48);
            // Key hash, local map and materialized modifier are read before startReusableNode,
            // because they describe the node about to be emitted.
            int columnKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionContext compositionContext = composer.currentCompositionLocalMap();
            ComposeModifier columnMaterialized = Boxing.materialize(composer, columnModifier);
            ComposeLayoutNode.companion.getClass();
            NoopCallback factory = LayoutNodeRef.CONSTRUCTOR;
            composer.startReusableNode();
            // While inserting, a new node is built from the factory; otherwise the node already in
            // this slot is reused. Every child node below repeats this choice.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = MarqueeRenderer.setMeasurePolicy;
            DefaultDispatchers.set(setMeasurePolicy, composer, measurePolicyBadgeCardContent);
            NodeSetter setLocalMap = MarqueeRenderer.setCompositionLocalMap;
            DefaultDispatchers.set(setLocalMap, composer, compositionContext);
            NodeSetter setKeyHash = MarqueeRenderer.setCompositeKeyHash;
            DefaultDispatchers.set(setKeyHash, composer, Integer.valueOf(columnKeyHash));
            // The column commits after its policy, locals and key hash and before its modifier;
            // later nodes set the key hash through updateCompositeKeyHash instead.
            DefaultDispatchers.commitNode(composer);
            NodeSetter setModifier = MarqueeRenderer.setModifier;
            DefaultDispatchers.set(setModifier, composer, columnMaterialized);
            boolean isCompact = this.isCompact;
            // Both branches open and close a replace group with distinct keys, so the slot table
            // keeps a stable group even when the header is absent.
            if (isCompact) {
                composer.startReplaceGroup(-817624137);
                ComposeModifier headerModifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(modifierBadgeCardContent, 1.0f), 24.0f, 12.0f);
                MeasurePolicyState Row = MeasurePolicies.rowMeasurePolicy(Arrangements.headerRowArrangement, contentAlignment, composer, 54);
                int headerKeyHash = Long.hashCode(composer.compositeKeyHash);
                CompositionContext headerContext = composer.currentCompositionLocalMap();
                ComposeModifier headerMaterialized = Boxing.materialize(composer, headerModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                DefaultDispatchers.set(setMeasurePolicy, composer, Row);
                DefaultDispatchers.set(setLocalMap, composer, headerContext);
                IllegalStateFactory.updateCompositeKeyHash(headerKeyHash, composer, setKeyHash, composer);
                DefaultDispatchers.set(setModifier, composer, headerMaterialized);
                long sp = OpenCvLoader.sp(24);
                Transform headerWeight = Transform.headerWeight;
                Snackbar.text("NOVAPIN", null, DefaultEasing.textColor, null, sp, headerWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
                ComposableLambda headerButtonContent = SnapshotStates.headerButtonContent;
                ColorUtils.button(this.onHeaderButtonClick, null, false, null, null, headerButtonContent, composer, 1572864, 62);
                // endGroup(true) closes the header row node and endGroup(false) closes its replace
                // group; any other order would leave the composer's groups unbalanced.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-817082133);
                composer.endGroup(false);
            }
            ComposerUtils.spacer(composer, SizeModifiers.height(modifierBadgeCardContent, 9.0f));
            ComposeModifier badgeBoxModifier = SizeModifiers.fillMaxWidth(modifierBadgeCardContent, 1.0f);
            BiasAlignment badgeAlignment = MarqueeRenderer.badgeAlignment;
            BoxMeasurePolicy outerBoxPolicy = AlignmentFactory.boxMeasurePolicy(badgeAlignment, false);
            int outerBoxKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionContext outerBoxContext = composer.currentCompositionLocalMap();
            ComposeModifier outerBoxMaterialized = Boxing.materialize(composer, badgeBoxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            DefaultDispatchers.set(setMeasurePolicy, composer, outerBoxPolicy);
            DefaultDispatchers.set(setLocalMap, composer, outerBoxContext);
            IllegalStateFactory.updateCompositeKeyHash(outerBoxKeyHash, composer, setKeyHash, composer);
            DefaultDispatchers.set(setModifier, composer, outerBoxMaterialized);
            // The badge image is 218 when compact and 220 otherwise, and sits inside a full-width
            // box that uses badgeAlignment.
            ComposeModifier badgeImageModifier = SizeModifiers.size(modifierBadgeCardContent, isCompact ? 218.0f : 220.0f);
            this.badgeImage.invoke(badgeImageModifier, composer, 0);
            // The lit border is always drawn at this size; the unlit size is chosen below.
            float borderSize = 262.0f;
            ComposeModifier borderBoxModifier = SizeModifiers.size(modifierBadgeCardContent, 262.0f);
            BoxMeasurePolicy innerBoxPolicy = AlignmentFactory.boxMeasurePolicy(badgeAlignment, false);
            int innerBoxKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionContext innerBoxContext = composer.currentCompositionLocalMap();
            ComposeModifier innerBoxMaterialized = Boxing.materialize(composer, borderBoxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            DefaultDispatchers.set(setMeasurePolicy, composer, innerBoxPolicy);
            DefaultDispatchers.set(setLocalMap, composer, innerBoxContext);
            IllegalStateFactory.updateCompositeKeyHash(innerBoxKeyHash, composer, setKeyHash, composer);
            DefaultDispatchers.set(setModifier, composer, innerBoxMaterialized);
            DeviceUiState uiStateDevice = this.uiState;
            // The lit border needs both the flag and uiState.isLight. For example, the flag true
            // with isLight false gives border_badge_no_light.png at 252 when compact or 242
            // otherwise.
            boolean z2 = z && uiStateDevice.isLight;
            String borderAsset = z2 ? "border_badge.png" : "border_badge_no_light.png";
            HomeComposables.AssetImage(borderAsset, SizeModifiers.size(modifierBadgeCardContent, !z2 ? isCompact ? 252.0f : 242.0f : borderSize), composer, 0);
            composer.endGroup(true);
            // The first call closes the inner border box and the second closes the outer badge box
            // that holds both the image and the border.
            composer.endGroup(true);
            ComposerUtils.spacer(composer, SizeModifiers.height(modifierBadgeCardContent, 8.0f));
            ComposeModifier deviceRowSize = SizeModifiers.minSize(modifierBadgeCardContent, 100.0f, 48.0f);
            ShapeSpec shape = CornerShapes.DEFAULT;
            // The device row is at least 100 by 48, clipped to the default shape and made
            // clickable with onDeviceClick, so the whole row is one tap target.
            ComposeModifier deviceRowModifier = ToggleSourceHelper.clickable(ExceptionUtils.clip(deviceRowSize, shape), false, null, null, this.onDeviceClick, 15);
            MeasurePolicyState measurePolicyRemember = MeasurePolicies.rowMeasurePolicy(Arrangements.deviceRowArrangement, contentAlignment, composer, 54);
            int deviceRowKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionContext deviceRowContext = composer.currentCompositionLocalMap();
            ComposeModifier deviceRowMaterialized = Boxing.materialize(composer, deviceRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            DefaultDispatchers.set(setMeasurePolicy, composer, measurePolicyRemember);
            DefaultDispatchers.set(setLocalMap, composer, deviceRowContext);
            IllegalStateFactory.updateCompositeKeyHash(deviceRowKeyHash, composer, setKeyHash, composer);
            DefaultDispatchers.set(setModifier, composer, deviceRowMaterialized);
            // This fallback resource is used only when the device is connected but reports no
            // name.
            int titleRes = z ? R.string.device_title_tecno : R.string.home_subscreen;
            String title;
            boolean z3 = this.showStatusDot;
            // Connected with a name shows the name, connected with a null name shows titleRes, and
            // disconnected shows home_connect; the nested replace groups keep these three cases in
            // separate slots.
            if (uiStateDevice.isConnected) {
                composer.startReplaceGroup(-16938624);
                title = uiStateDevice.deviceName;
                if (title == null) {
                    composer.startReplaceGroup(1384927534);
                    title = PointUtils.stringResource(titleRes, composer);
                } else {
                    composer.startReplaceGroup(1384926914);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1384928600);
                title = PointUtils.stringResource(R.string.home_connect, composer);
            }
            // Closes whichever outer replace group the branch above opened.
            composer.endGroup(false);
            long titleColor = DefaultEasing.textColor;
            Snackbar.text(title, null, titleColor, null, OpenCvLoader.sp(16), Transform.titleWeight, null, 0L, null, OpenCvLoader.sp(19), 0, false, 0, 0, null, composer, 1597824, 48, 260010);
            // The 4-wide spacer and 8-size dot appear only when the device is connected and
            // showStatusDot is set; otherwise an empty replace group holds the slot.
            if (!uiStateDevice.isConnected || !z3) {
                composer.startReplaceGroup(-16534353);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-16676581);
                ComposerUtils.spacer(composer, SizeModifiers.width(modifierBadgeCardContent, 4.0f));
                AlignmentFactory.Badge(Boxing.background(SizeModifiers.size(modifierBadgeCardContent, 8.0f), DefaultEasing.dotColor, shape), composer, 0);
                composer.endGroup(false);
            }
            ComposerUtils.spacer(composer, SizeModifiers.width(modifierBadgeCardContent, 4.0f));
            Icons.icon(AnimationRunner.painterResource(R.drawable.ui_ic_arrow_right, 0, composer), null, SizeModifiers.fixedSize(modifierBadgeCardContent, 12.0f, 24.0f), titleColor, composer, 3512, 0);
            // Closes the device row node after the title, the optional dot and the arrow icon.
            composer.endGroup(true);
            ComposerUtils.spacer(composer, SizeModifiers.height(modifierBadgeCardContent, 18.0f));
            // The warning box appears only when the flag is false and uiState.hasBadge is false.
            // It is clickable with onOverlayWarningClick and followed by a 16-high spacer in the
            // same replace group.
            if (z || uiStateDevice.hasBadge) {
                composer.startReplaceGroup(-814970165);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-815402615);
                ComposeModifier warningModifier = PaddingModifiers.padding(ToggleSourceHelper.clickable(Boxing.background(ExceptionUtils.clip(SizeModifiers.fillMaxWidth(PaddingModifiers.paddingWithDefaults(modifierBadgeCardContent, 24.0f, 0.0f, 2), 1.0f), CornerShapes.rounded(8.0f)), ModifierChain.color(4294962158L), ComposeUtils.rectangle), false, null, null, this.onOverlayWarningClick, 15), 12.0f, 8.0f);
                BoxMeasurePolicy warningBoxPolicy = AlignmentFactory.boxMeasurePolicy(MarqueeRenderer.warningAlignment, false);
                int warningKeyHash = Long.hashCode(composer.compositeKeyHash);
                CompositionContext warningContext = composer.currentCompositionLocalMap();
                ComposeModifier warningMaterialized = Boxing.materialize(composer, warningModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                DefaultDispatchers.set(setMeasurePolicy, composer, warningBoxPolicy);
                DefaultDispatchers.set(setLocalMap, composer, warningContext);
                IllegalStateFactory.updateCompositeKeyHash(warningKeyHash, composer, setKeyHash, composer);
                DefaultDispatchers.set(setModifier, composer, warningMaterialized);
                String warningText = PointUtils.stringResource(R.string.home_overlay_warning, composer);
                long sp2 = OpenCvLoader.sp(12);
                long sp3 = OpenCvLoader.sp(15);
                Snackbar.text(warningText, null, ModifierChain.color(4293212469L), null, sp2, null, null, 0L, null, sp3, 0, false, 0, 0, null, composer, 24960, 48, 260074);
                // Closes the warning box node before its trailing spacer, so the spacer becomes a
                // sibling in the column.
                composer.endGroup(true);
                ComposerUtils.spacer(composer, SizeModifiers.height(modifierBadgeCardContent, 16.0f));
                composer.endGroup(false);
            }
            // Compact mode gets a padded panel with a rounded background; otherwise the flag gives
            // 16 of horizontal padding, and the remaining case caps the width at 360.
            ComposeModifier categoryModifier = isCompact
                    ? PaddingModifiers.padding(Boxing.background(SizeModifiers.fillMaxWidth(PaddingModifiers.paddingWithDefaults(modifierBadgeCardContent, 24.0f, 0.0f, 2), 1.0f), ModifierChain.color(4294375160L), CornerShapes.rounded(24.0f)), 12.0f, 16.0f)
                    : z ? PaddingModifiers.paddingWithDefaults(SizeModifiers.fillMaxWidth(modifierBadgeCardContent, 1.0f), 16.0f, 0.0f, 2) : SizeModifiers.fillMaxWidth(SizeModifiers.maxWidth(modifierBadgeCardContent, 360.0f, 1), 1.0f);
            // Categories are filtered in two passes: keep those whose mode is in
            // uiState.enabledModes, then, only when the flag is set, drop CAROUSEL and
            // VIDEO_PLAYLIST. For example, enabled modes {CAROUSEL, X} with the flag set leave
            // only the X category.
            Iterable collection = HomeComposables.categories;
            ArrayList arrayList = new ArrayList();
            for (Object item : collection) {
                if (uiStateDevice.enabledModes.contains(((DisplayCategory) item).mode)) {
                    arrayList.add(item);
                }
            }
            ArrayList arrayList2 = new ArrayList();
            for (Object item : arrayList) {
                DisplayCategory displayCategory = (DisplayCategory) item;
                if (!z || !ArrayHelpers.setOf(new DisplayMode[]{DisplayMode.CAROUSEL, DisplayMode.VIDEO_PLAYLIST}).contains(displayCategory.mode)) {
                    arrayList2.add(item);
                }
            }
            HomeComposables.CategorySection(arrayList2, uiStateDevice.categories, z, isCompact, categoryModifier, this.onCategoryClick, composer, 0);
            ComposerUtils.spacer(composer, SizeModifiers.height(modifierBadgeCardContent, 16.0f));
            // With uiState.isLight the shared list is passed as is; otherwise the list returned by
            // ArrayUtils.toMutableList is passed.
            List quickActions = uiStateDevice.isLight ? HomeComposables.quickActions : ArrayUtils.toMutableList(HomeComposables.quickActions);

            // Rebuild the remembered quick-action callback when any of its handlers change
            Object remembered = composer.rememberedValue();
            // The non-short-circuit | makes composer.changed run for all three handlers on every
            // pass; || also rebuilds on first composition, when the slot holds
            // RememberSentinel.EMPTY.
            if (composer.changed(this.onQuickAction) | composer.changed(this.onQuickActionSecondary) | composer.changed(this.onQuickActionTertiary) || remembered == RememberSentinel.EMPTY) {
                ActionCallback callback = new ActionCallback(this.onQuickAction, this.onQuickActionSecondary, this.onQuickActionTertiary, (byte) 0);
                composer.updateRememberedValue(callback);
                remembered = callback;
            }
            ValueCallback quickActionCallback = (ValueCallback) remembered;

            // Compact takes precedence over the flag when choosing the quick-action layout; the
            // plain layout is used only when both are false.
            if (isCompact) {
                composer.startReplaceGroup(-857534436);
                HomeComposables.CompactQuickActions(quickActions, quickActionCallback, composer, 0);
                composer.endGroup(false);
            } else if (z) {
                composer.startReplaceGroup(-857532420);
                HomeComposables.TecnoQuickActions(quickActions, quickActionCallback, composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-857530441);
                HomeComposables.QuickActions(quickActions, quickActionCallback, composer, 0);
                composer.endGroup(false);
            }
            // The bottom spacer is 128 high with the flag and 99 without, passed through
            // insetPadding.
            ComposerUtils.spacer(composer, ObjectUtils.insetPadding(SizeModifiers.height(modifierBadgeCardContent, z ? 128.0f : 99.0f)));
            // Closes the scrolling column node opened before the header.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
