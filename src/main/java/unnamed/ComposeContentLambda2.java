/*
 * Draws one of several Compose-style UI bodies, chosen by the byte `caseId` stored at
 * construction. Each constructor stores two captured objects and a boolean, and `invoke` casts the
 * captures to the types its case expects. Each case follows one pattern: check the changed flags,
 * then emit layout nodes in a fixed start/create-or-reuse/set/end order, and cache callback
 * lambdas in the composer's remembered slots. Depending on the case, the boolean `isCompact` picks
 * sizes, font weights, colours or controls, or enables controls. Cases 0 to 6 are chosen
 * explicitly, while caseId 7 and any other value fall to the default branch, which delegates to
 * `SettingsRows.renderSection`.
 */
package unnamed;

import kotlin.Unit;
import com.idixee.badge.R;

import java.util.List;

/**
 * Composable content bodies shared by several screens; {@code caseId} selects which body runs.
 */
public final class ComposeContentLambda2 implements TwoArgFunction {
    /**
     * Selects the branch in `invoke`: values 0 to 6 have their own case, and anything else, such
     * as the 7 set by the first constructor, runs the default branch.
     */
    public final byte caseId;
    /**
     * Cast in `invoke` to a type that depends on `caseId`: for example `DetailState` in case 0,
     * `String` in cases 1 to 3, and `ValueCallback` in cases 4 and 5. A capture whose type does
     * not match its case makes the cast throw `ClassCastException`.
     */
    public final Object capturedFirst;
    /**
     * Second capture, also cast per case: `Action`, `String`, `Boolean` (null hides the status
     * dot), `ValueCallback`, `MediaItem`, `MutableValueState` or `SectionController`.
     */
    public final Object capturedSecond;
    /**
     * Read by every case, but with a different effect in each: a row flag, an icon size, a font
     * weight, a choice between two clear controls, the enabled state of clickable or selectable
     * items, or row heights and padding.
     */
    public final boolean isCompact;

    /**
     * Always produces a default-branch instance, because it fixes `caseId` to 7. The `flags`
     * argument is not stored.
     */
    public ComposeContentLambda2(boolean isCompact, SectionState sectionState, SectionController sectionController, int flags) {
        this.caseId = 7;
        this.isCompact = isCompact;
        this.capturedFirst = sectionState;
        this.capturedSecond = sectionController;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (caseId) {
            case 0: {
                DetailState detailState = (DetailState) capturedFirst;
                Action action = (Action) capturedSecond;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                // Passes the lowest flag bit and whether the low two bits differ from 2. For
                // example, flags 3 give (1, true) and flags 2 give (0, false). When the call
                // returns false, `skipToGroupEnd` below leaves the previous output in place
                // instead of redrawing.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Modifier padded = PaddingModifiers.paddingDefault(AllPassModifier.INSTANCE, 0.0f, 4.0f, 1);
                    // Builds a column measure policy that stacks children from the top and aligns
                    // them at the start. The padding modifier above adds 4.0 on one axis, selected
                    // by the mask value 1.
                    ColumnMeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(LayoutResources.columnTop, LayoutConstants.alignStart, composer, 0);
                    // `Long.hashCode` XORs the high and low 32 bits of the id. For example, an id
                    // of 0x1_00000002 gives 1 ^ 2 = 3. This value is written into the node below.
                    int keyHash = Long.hashCode(composer.compositionId);
                    LocalValueMap localMap = composer.getCompositionContext();
                    Modifier resolved = Boxing.resolveModifier(composer, padded);
                    // The node must be started and then either created (while inserting) or reused
                    // before any `Updater.set` call, because those calls write into the current
                    // node. The closing `endGroup(true)` further down balances this start.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(LayoutNodeRef.nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Applies measure policy, local map, key hash and modifier in this fixed
                    // order. The key hash is applied right after it is set.
                    Updater.set(LayoutConstants.setMeasurePolicy, composer, measurePolicy);
                    Updater.set(LayoutConstants.setLocalMap, composer, localMap);
                    Updater.set(LayoutConstants.setKeyHash, composer, Integer.valueOf(keyHash));
                    Updater.applyKeyHash(composer);
                    Updater.set(LayoutConstants.setModifier, composer, resolved);
                    // Falls back when no version is known: a loading state shows the localized
                    // "reading" text, otherwise the literal "--". Both branches open and close a
                    // group with their own key, so each outcome has a distinct group.
                    String str = detailState.version;
                    if (str == null) {
                        if (detailState.loading) {
                            composer.startGroup(1872278444);
                            str = PointUtils.stringResource(R.string.device_detail_version_reading, composer);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-2088850970);
                            composer.endGroup(false);
                            str = "--";
                        }
                    }
                    TargetUtils.detailRow(R.string.device_detail_version, str, false, null, composer, 0, 12);
                    // Built once and shared by both dividers. The mask value 2 selects the axis
                    // that receives the 16.0 inset.
                    Modifier dividerModifier = PaddingModifiers.paddingDefault(AllPassModifier.INSTANCE, 16.0f, 0.0f, 2);
                    CollectionUtils.divider(dividerModifier, 0.5f, ModifierChain.color(4294111986L), composer, 438, 0);
                    // Unlike the version and MAC rows, this row passes no value text but does pass
                    // the `isCompact` flag and the captured `Action`.
                    TargetUtils.detailRow(R.string.device_detail_firmware, null, isCompact, action, composer, 0, 2);
                    CollectionUtils.divider(dividerModifier, 0.5f, ModifierChain.color(4294111986L), composer, 438, 0);
                    TargetUtils.detailRow(R.string.device_detail_mac, detailState.mac, false, null, composer, 0, 12);
                    // `true` closes the column node opened above. The plain groups inside were
                    // already closed with `false`.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Case 1 draws a title and a trailing control in a space-between row.
                // `capturedSecond` decides the control: exactly "+" shows an add icon, and any
                // other string shows an input field.
                String str = (String) capturedFirst;
                String str2 = (String) capturedSecond;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Modifier padded = PaddingModifiers.paddingDefault(AllPassModifier.INSTANCE, 20.0f, 0.0f, 2);
                    RowMeasurePolicy measurePolicy = RowLayout.rowMeasurePolicy(LayoutResources.rowSpaceBetween, LayoutConstants.alignCenterVertically, composer, 54);
                    int keyHash = Long.hashCode(composer.compositionId);
                    LocalValueMap localMap = composer.getCompositionContext();
                    Modifier resolved = Boxing.resolveModifier(composer, padded);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(LayoutNodeRef.nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(LayoutConstants.setMeasurePolicy, composer, measurePolicy);
                    Updater.set(LayoutConstants.setLocalMap, composer, localMap);
                    Updater.set(LayoutConstants.setKeyHash, composer, Integer.valueOf(keyHash));
                    Updater.applyKeyHash(composer);
                    Updater.set(LayoutConstants.setModifier, composer, resolved);
                    // The label carries a weight modifier built with (1.0, true) and uses a 16 sp
                    // medium font. The many zero and null arguments leave the remaining text
                    // options at their defaults.
                    TextLabel.text(str, new WeightModifier(1.0f, true), 0L, null, StyleDefaults.sp(16), FontWeights.medium, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262060);
                    if (str2.equals("+")) {
                        composer.startGroup(-1870448141);
                        // The icon is 18 in compact mode and 24 otherwise.
                        IconHelper.icon(PainterResources.loadPainter(R.drawable.media_ic_add, 0, composer), null, SizeModifiers.size(AllPassModifier.INSTANCE, isCompact ? 18.0f : 24.0f), ColorConstants.contentColor, composer, 3128, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-1870443487);
                        Modifier sized = SizeModifiers.size(AllPassModifier.INSTANCE, 28.0f);
                        // No `changed` check is made here, so the `CallbackLambda` is built only
                        // while the slot is still `EMPTY` and is then reused on every later pass.
                        Object remembered = composer.rememberedValue();
                        if (remembered == ComposerUtils.EMPTY) {
                            remembered = new CallbackLambda((byte) 24);
                            composer.updateRememberedValue(remembered);
                        }
                        ComposeUtils.inputField(sized, (ValueCallback) remembered, composer, 54);
                        composer.endGroup(false);
                    }
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Case 2 draws a title row with an optional status dot. A null `Boolean` capture
                // omits the dot, but a group is still opened so both paths open and close exactly
                // one group.
                String str = (String) capturedFirst;
                Boolean bool = (Boolean) capturedSecond;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    RowMeasurePolicy measurePolicy = RowLayout.rowMeasurePolicy(LayoutResources.rowStart, LayoutConstants.alignCenterVertically, composer, 48);
                    int keyHash = Long.hashCode(composer.compositionId);
                    LocalValueMap localMap = composer.getCompositionContext();
                    Modifier resolved = Boxing.resolveModifier(composer, AllPassModifier.INSTANCE);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(LayoutNodeRef.nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(LayoutConstants.setMeasurePolicy, composer, measurePolicy);
                    Updater.set(LayoutConstants.setLocalMap, composer, localMap);
                    Updater.set(LayoutConstants.setKeyHash, composer, Integer.valueOf(keyHash));
                    Updater.applyKeyHash(composer);
                    Updater.set(LayoutConstants.setModifier, composer, resolved);
                    WeightModifier weight = new WeightModifier(1.0f, false);
                    long fontSize = StyleDefaults.sp(18);
                    long lineHeight = StyleDefaults.sp(21);
                    // The title is limited to 2 lines, 18 sp with 21 sp line height, and semi-bold
                    // in compact mode or medium otherwise.
                    TextLabel.text(str, weight, 0L, null, fontSize, isCompact ? FontWeights.semiBold : FontWeights.medium, null, 0L, null, lineHeight, 2, false, 2, 0, null, composer, 24576, 25008, 239532);
                    if (bool != null) {
                        composer.startGroup(415171060);
                        // Status dot: green when true, red when false
                        BoxLayout.box(Boxing.background(ClipModifiers.clip(SizeModifiers.size(PaddingModifiers.paddingEachDefault(AllPassModifier.INSTANCE, 8.0f, 0.0f, 0.0f, 0.0f, 14), 8.0f), CornerShapes.DEFAULT), ModifierChain.color(bool.booleanValue() ? 4283215696L : 4294198070L), ComposeUtils.rectangleShape), composer, 0);
                    } else {
                        composer.startGroup(-14476018);
                    }
                    // Closes whichever group was opened in the branch above, because both branches
                    // start exactly one group.
                    composer.endGroup(false);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Case 3 draws a search bar: a search icon, a spacer, a weighted box holding the
                // placeholder and the text field, and a clear control that appears only once the
                // text is non-empty.
                String str = (String) capturedFirst;
                ValueCallback callback = (ValueCallback) capturedSecond;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Modifier padded = PaddingModifiers.paddingDefault(AllPassModifier.INSTANCE, 12.0f, 0.0f, 2);
                    RowMeasurePolicy measurePolicy = RowLayout.rowMeasurePolicy(LayoutResources.rowStart, LayoutConstants.alignCenterVertically, composer, 48);
                    int keyHash = Long.hashCode(composer.compositionId);
                    LocalValueMap localMap = composer.getCompositionContext();
                    Modifier resolved = Boxing.resolveModifier(composer, padded);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(LayoutNodeRef.nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(LayoutConstants.setMeasurePolicy, composer, measurePolicy);
                    Updater.set(LayoutConstants.setLocalMap, composer, localMap);
                    Updater.set(LayoutConstants.setKeyHash, composer, Integer.valueOf(keyHash));
                    Updater.applyKeyHash(composer);
                    Updater.set(LayoutConstants.setModifier, composer, resolved);
                    IconHelper.icon(PainterResources.loadPainter(R.drawable.media_ic_search, 0, composer), null, SizeModifiers.size(AllPassModifier.INSTANCE, 16.0f), ModifierChain.color(4289374890L), composer, 3512, 0);
                    Spacers.spacer(composer, SizeModifiers.width(AllPassModifier.INSTANCE, 8.0f));
                    WeightModifier weight = new WeightModifier(1.0f, true);
                    // Opens a nested box node inside the row. Its own key hash and local map are
                    // read before `startNode`, in the same order as for the outer row.
                    BoxMeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(LayoutConstants.alignTopStart, false);
                    int boxKeyHash = Long.hashCode(composer.compositionId);
                    LocalValueMap boxLocalMap = composer.getCompositionContext();
                    Modifier boxResolved = Boxing.resolveModifier(composer, weight);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(LayoutNodeRef.nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(LayoutConstants.setMeasurePolicy, composer, boxPolicy);
                    Updater.set(LayoutConstants.setLocalMap, composer, boxLocalMap);
                    // Performs the key-hash step through one helper call, in place of the separate
                    // set and `applyKeyHash` calls used in cases 0 to 2.
                    ComposeHelpers.updateKeyHash(boxKeyHash, composer, LayoutConstants.setKeyHash, composer);
                    Updater.set(LayoutConstants.setModifier, composer, boxResolved);
                    // The placeholder is drawn only while the query is empty, inside the same box
                    // and before the text field. An empty string therefore shows both, and any
                    // typed character removes the placeholder on the next pass.
                    if (str.length() == 0) {
                        composer.startGroup(-2117226422);
                        TextLabel.text(PointUtils.stringResource(R.string.product_emoji_search, composer), null, ModifierChain.color(4289374890L), null, StyleDefaults.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                    } else {
                        composer.startGroup(-1209417384);
                    }
                    composer.endGroup(false);
                    // Copies the `Snapshot` value read from the composer with `Snapshot.LOCAL`,
                    // overriding colour and 14 sp size. The captured callback receives each edit,
                    // and the field fills the box width.
                    ModifierChain.textField(str, callback, SizeModifiers.fillMaxWidth(AllPassModifier.INSTANCE, 1.0f), false, Snapshot.copy((Snapshot) composer.consume(Snapshot.LOCAL), ColorConstants.contentColor, StyleDefaults.sp(14), null, null, 0L, null, 0L, null, 16777212), null, null, true, 0, 0, null, null, null, null, null, composer, 100663680, 0, 65240);
                    // Closes the box node. The row node stays open until the final
                    // `endGroup(true)` of this case.
                    composer.endGroup(true);
                    if (str.length() > 0) {
                        composer.startGroup(762834752);
                        // Compact mode uses a 32-size icon button and the other mode a 32-size
                        // button with zero content padding. Each caches its own `PressLambda`,
                        // with tag 3 or 4, so the two variants never share a cached action.
                        if (isCompact) {
                            composer.startGroup(1548628984);
                            // The cached press action is rebuilt whenever the callback instance
                            // changes, so the press always invokes the current callback rather
                            // than an old one.
                            boolean changed = composer.changed(callback);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == ComposerUtils.EMPTY) {
                                remembered = new PressLambda(callback, (byte) 3);
                                composer.updateRememberedValue(remembered);
                            }
                            IconButtons.iconButton((Action) remembered, SizeModifiers.size(AllPassModifier.INSTANCE, 32.0f), false, null, null, LayoutResources.clearIconContent, composer, 1572912, 60);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(763102437);
                            ContentPadding padding = new ContentPadding(0.0f, 0.0f, 0.0f, 0.0f);
                            Modifier sized = SizeModifiers.size(AllPassModifier.INSTANCE, 32.0f);
                            boolean changed = composer.changed(callback);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == ComposerUtils.EMPTY) {
                                remembered = new PressLambda(callback, (byte) 4);
                                composer.updateRememberedValue(remembered);
                            }
                            ButtonComponents.button((Action) remembered, sized, false, null, null, padding, LayoutResources.clearButtonContent, composer, 817889328, 380);
                            composer.endGroup(false);
                        }
                        composer.endGroup(false);
                    } else {
                        // The empty-query branch still opens and closes a group so that both
                        // outcomes keep a matching group structure.
                        composer.startGroup(763232606);
                        composer.endGroup(false);
                    }
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Case 4 draws the scroll-mode section for a `MediaItem`: a clickable header row,
                // and when `scrolling` is true, two marquee-style choices and a duration slider.
                // `isCompact` serves as the enabled flag for all these controls.
                ValueCallback callback = (ValueCallback) capturedFirst;
                MediaItem mediaItem = (MediaItem) capturedSecond;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Modifier padded = PaddingModifiers.paddingDefault(AllPassModifier.INSTANCE, 0.0f, 8.0f, 1);
                    ColumnMeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(LayoutResources.columnTop, LayoutConstants.alignStart, composer, 0);
                    int keyHash = Long.hashCode(composer.compositionId);
                    LocalValueMap localMap = composer.getCompositionContext();
                    Modifier resolved = Boxing.resolveModifier(composer, padded);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(LayoutNodeRef.nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(LayoutConstants.setMeasurePolicy, composer, measurePolicy);
                    Updater.set(LayoutConstants.setLocalMap, composer, localMap);
                    ComposeHelpers.updateKeyHash(keyHash, composer, LayoutConstants.setKeyHash, composer);
                    Updater.set(LayoutConstants.setModifier, composer, resolved);
                    Modifier fullWidth = SizeModifiers.fillMaxWidth(AllPassModifier.INSTANCE, 1.0f);
                    SemanticRole role = new SemanticRole(0);
                    // Uses a non-short-circuit `|` so that both `changed` checks always run. The
                    // toggle lambda is rebuilt when either the callback or the media item instance
                    // changes.
                    boolean changed = composer.changed(callback) | composer.changedInstance(mediaItem);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == ComposerUtils.EMPTY) {
                        remembered = new ToggleLambda(callback, mediaItem, (byte) 7);
                        composer.updateRememberedValue(remembered);
                    }
                    Action action = (Action) remembered;
                    boolean enabled = this.isCompact;
                    // The whole-width header is clickable only when `enabled` is true, with
                    // padding of 16 on all sides applied outside the clickable modifier.
                    Modifier rowModifier = PaddingModifiers.paddingAll(ClickableModifiers.clickable(fullWidth, enabled, null, role, action, 10), 16.0f);
                    RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(LayoutResources.rowStart, LayoutConstants.alignCenterVertically, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.compositionId);
                    LocalValueMap rowLocalMap = composer.getCompositionContext();
                    Modifier rowResolved = Boxing.resolveModifier(composer, rowModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(LayoutNodeRef.nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(LayoutConstants.setMeasurePolicy, composer, rowPolicy);
                    Updater.set(LayoutConstants.setLocalMap, composer, rowLocalMap);
                    ComposeHelpers.updateKeyHash(rowKeyHash, composer, LayoutConstants.setKeyHash, composer);
                    Updater.set(LayoutConstants.setModifier, composer, rowResolved);
                    TextLabel.text(PointUtils.stringResource(R.string.product_media_section_scroll_mode, composer), new WeightModifier(1.0f, true), 0L, null, StyleDefaults.sp(14), FontWeights.medium, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262060);
                    ResourcePainter loadPainter = PainterResources.loadPainter(R.drawable.media_ic_marquee_expand, 0, composer);
                    boolean expanded = mediaItem.scrolling;
                    int style = mediaItem.scrollingStyle;
                    // The same expand drawable serves both states: it is rotated 180 degrees and
                    // labelled "collapse" when expanded, and unrotated and labelled "expand"
                    // otherwise.
                    IconHelper.icon(loadPainter, PointUtils.stringResource(expanded ? R.string.product_media_collapse : R.string.product_media_expand, composer), RotateModifiers.rotate(SizeModifiers.size(AllPassModifier.INSTANCE, 24.0f), expanded ? 180.0f : 0.0f), ColorConstants.contentColor, composer, 3080, 0);
                    // Closes the header row node before the expanded content, so the style rows
                    // and the slider become siblings of the header inside the column.
                    composer.endGroup(true);
                    if (expanded) {
                        composer.startGroup(365799104);
                        composer.startGroup(-1096575241);
                        // Marquee style id paired with its name resource
                        ValuePair[] styles = new ValuePair[2];
                        styles[0] = new ValuePair(Integer.valueOf(1), Integer.valueOf(R.string.product_marquee_style_1_name));
                        styles[1] = new ValuePair(Integer.valueOf(2), Integer.valueOf(R.string.product_marquee_style_2_name));
                        // Loops over the two pairs in array order, style 1 then style 2. Each item
                        // draws a divider, then a 52-high selectable row with its name and a
                        // selection ring.
                        for (ValuePair stylePair : (List<ValuePair>) CollectionUtils.asList(styles)) {
                            int styleId = ((Number) stylePair.first).intValue();
                            int nameRes = ((Number) stylePair.second).intValue();
                            CollectionUtils.divider(PaddingModifiers.paddingDefault(AllPassModifier.INSTANCE, 16.0f, 0.0f, 2), 0.0f, ModifierChain.color(4294113020L), composer, 390, 2);
                            Modifier itemModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(AllPassModifier.INSTANCE, 1.0f), 52.0f);
                            // A row counts as selected only when the item's `scrollingStyle`
                            // equals this style id. A `scrollingStyle` outside 1 and 2 leaves both
                            // rows unselected.
                            boolean isSelected = style == styleId;
                            SemanticRole radioRole = new SemanticRole(3);
                            // Adds `styleId` to the checks because each iteration reads its own
                            // remembered slot. The `MarqueeStyleLambda` is then rebuilt when the
                            // callback, the media item or the id for that position changes.
                            boolean itemChanged = composer.changed(callback) | composer.changedInstance(mediaItem) | composer.changedInt(styleId);
                            Object itemRemembered = composer.rememberedValue();
                            if (itemChanged || itemRemembered == ComposerUtils.EMPTY) {
                                itemRemembered = new MarqueeStyleLambda(callback, mediaItem, styleId, (byte) 3);
                                composer.updateRememberedValue(itemRemembered);
                            }
                            // Combines the selected state, the enabled flag, the role built with 3
                            // and the cached style action into one selectable modifier, with 16 of
                            // inset on the axis chosen by mask value 2.
                            Modifier selectableModifier = PaddingModifiers.paddingDefault(SelectableModifiers.selectable(itemModifier, isSelected, enabled, radioRole, (Action) itemRemembered), 16.0f, 0.0f, 2);
                            RowMeasurePolicy itemPolicy = RowLayout.rowMeasurePolicy(LayoutResources.rowStart, LayoutConstants.alignCenterVertically, composer, 48);
                            int itemKeyHash = Long.hashCode(composer.compositionId);
                            LocalValueMap itemLocalMap = composer.getCompositionContext();
                            Modifier itemResolved = Boxing.resolveModifier(composer, selectableModifier);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(LayoutNodeRef.nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(LayoutConstants.setMeasurePolicy, composer, itemPolicy);
                            Updater.set(LayoutConstants.setLocalMap, composer, itemLocalMap);
                            ComposeHelpers.updateKeyHash(itemKeyHash, composer, LayoutConstants.setKeyHash, composer);
                            Updater.set(LayoutConstants.setModifier, composer, itemResolved);
                            String styleName = PointUtils.stringResource(nameRes, composer);
                            WeightModifier weight = new WeightModifier(1.0f, true);
                            long fontSize = StyleDefaults.sp(14);
                            TextLabel.text(styleName, weight, ColorConstants.contentColor, null, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262120);
                            // A 48-size box with centred alignment holds the animated ring.
                            Modifier ringModifier = SizeModifiers.size(AllPassModifier.INSTANCE, 48.0f);
                            BoxMeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(LayoutConstants.alignCenter, false);
                            int boxKeyHash = Long.hashCode(composer.compositionId);
                            LocalValueMap boxLocalMap = composer.getCompositionContext();
                            Modifier boxResolved = Boxing.resolveModifier(composer, ringModifier);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(LayoutNodeRef.nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(LayoutConstants.setMeasurePolicy, composer, boxPolicy);
                            Updater.set(LayoutConstants.setLocalMap, composer, boxLocalMap);
                            ComposeHelpers.updateKeyHash(boxKeyHash, composer, LayoutConstants.setKeyHash, composer);
                            Updater.set(LayoutConstants.setModifier, composer, boxResolved);
                            boolean isSelected2 = style == styleId;
                            // Passes the brand colour and a fixed colour from
                            // `ModifierChain.color` to build the radio colours. The ring is
                            // enabled only when `isCompact` is true.
                            UiHelpers.AnimatedSelectionRing(isSelected2, null, enabled, StyleDefaults.radioColors(MediaComposablesKt.getBrandColor((ot1) composer), ModifierChain.color(4292665318L), composer, 12), (ot1) composer, 48, 36);
                            // The first call closes the ring box and the second closes the item
                            // row. Both are needed on each iteration to balance the two
                            // `startNode` calls in the loop.
                            composer.endGroup(true);
                            composer.endGroup(true);
                        }
                        // Closes the group opened before the loop, after both style rows have been
                        // emitted.
                        composer.endGroup(false);
                        CollectionUtils.divider(PaddingModifiers.paddingDefault(AllPassModifier.INSTANCE, 16.0f, 0.0f, 2), 0.0f, ModifierChain.color(4294113020L), composer, 390, 2);
                        // Wraps the slider in its own column with symmetric padding of 16 and 12.
                        Modifier sliderPadding = PaddingModifiers.paddingSymmetric(AllPassModifier.INSTANCE, 16.0f, 12.0f);
                        ColumnMeasurePolicy sliderPolicy = ColumnLayout.columnMeasurePolicy(LayoutResources.columnTop, LayoutConstants.alignStart, composer, 0);
                        int sliderKeyHash = Long.hashCode(composer.compositionId);
                        LocalValueMap sliderLocalMap = composer.getCompositionContext();
                        Modifier sliderResolved = Boxing.resolveModifier(composer, sliderPadding);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(LayoutNodeRef.nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(LayoutConstants.setMeasurePolicy, composer, sliderPolicy);
                        Updater.set(LayoutConstants.setLocalMap, composer, sliderLocalMap);
                        ComposeHelpers.updateKeyHash(sliderKeyHash, composer, LayoutConstants.setKeyHash, composer);
                        Updater.set(LayoutConstants.setModifier, composer, sliderResolved);
                        float duration = mediaItem.scrollingDuration;
                        // Formats `scrollingDuration` with `formatFloat` and inserts the result
                        // into a format string resource as its one argument.
                        String durationText = PointUtils.stringResource(R.string.product_media_scroll_duration_format, new Object[]{ModifierChain.formatFloat(duration)}, composer);
                        // The slider covers the closed range from 1.0 to 10.0. The value 8 passed
                        // to `sliderRow` below stays as it is.
                        kotlin.ranges.ClosedFloatingPointRange rangeSpec = kotlin.ranges.RangesKt.rangeTo(1.0f, 10.0f);
                        boolean sliderChanged = composer.changed(callback) | composer.changedInstance(mediaItem);
                        Object sliderRemembered = composer.rememberedValue();
                        if (sliderChanged || sliderRemembered == ComposerUtils.EMPTY) {
                            // Rebuilt under the same rule as the header toggle: whenever the
                            // callback or the media item instance changes.
                            sliderRemembered = new DurationLambda(callback, mediaItem, (byte) 1);
                            composer.updateRememberedValue(sliderRemembered);
                        }
                        SettingsRows.sliderRow(R.string.product_media_section_scroll_duration, duration, durationText, rangeSpec, enabled, 8, false, (ValueCallback) sliderRemembered, composer, 196608, 64);
                        composer.endGroup(true);
                        // The first call closes the slider column node and the second closes the
                        // expanded-content group.
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(367678820);
                        composer.endGroup(false);
                    }
                    // Closes the outer column opened at the start of this case.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // Case 5 emits only a button and opens no node of its own. Its action is a
                // `StateCallbackAction` built from the callback and the mutable state, and
                // `isCompact` is passed as the button's third argument.
                ValueCallback callback = (ValueCallback) capturedFirst;
                MutableValueState state = (MutableValueState) capturedSecond;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The action is rebuilt when either the callback or the state object changes.
                    boolean changed = composer.changed(callback) | composer.changed(state);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == ComposerUtils.EMPTY) {
                        remembered = new StateCallbackAction(callback, state, (byte) 1);
                        composer.updateRememberedValue(remembered);
                    }
                    ButtonComponents.button((Action) remembered, null, isCompact, null, null, null, CloseHelper.DEFAULT, composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                // Case 6 draws the low-battery reminder row: a weighted label and a switch whose
                // checked value is read from the captured state on every pass.
                BatteryReminder batteryReminder = (BatteryReminder) capturedFirst;
                ValueState reminderState = (MutableValueState) capturedSecond;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Compact mode gives a minimum height of 56 and 10 of vertical padding, and
                    // the other mode 64 and 0. Both modes get 20 of horizontal padding.
                    Modifier rowModifier = PaddingModifiers.paddingSymmetric(SizeModifiers.heightInDefault(AllPassModifier.INSTANCE, isCompact ? 56.0f : 64.0f, 0.0f, 2), 20.0f, isCompact ? 10.0f : 0.0f);
                    RowMeasurePolicy measurePolicy = RowLayout.rowMeasurePolicy(LayoutResources.rowStart, LayoutConstants.alignCenterVertically, composer, 48);
                    int keyHash = Long.hashCode(composer.compositionId);
                    LocalValueMap localMap = composer.getCompositionContext();
                    Modifier resolved = Boxing.resolveModifier(composer, rowModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(LayoutNodeRef.nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(LayoutConstants.setMeasurePolicy, composer, measurePolicy);
                    Updater.set(LayoutConstants.setLocalMap, composer, localMap);
                    Updater.set(LayoutConstants.setKeyHash, composer, Integer.valueOf(keyHash));
                    Updater.applyKeyHash(composer);
                    Updater.set(LayoutConstants.setModifier, composer, resolved);
                    // The label's end-side padding is 16 in compact mode and 12 otherwise, and
                    // mask value 11 picks which side it applies to. The text is 16 sp with 19 sp
                    // line height.
                    TextLabel.text(PointUtils.stringResource(R.string.mine_low_battery_reminder, composer), PaddingModifiers.paddingEachDefault(new WeightModifier(1.0f, true), 0.0f, 0.0f, isCompact ? 16.0f : 12.0f, 0.0f, 11), 0L, null, StyleDefaults.sp(16), null, null, 0L, null, StyleDefaults.sp(19), 0, false, 0, 0, null, composer, 24576, 48, 260076);
                    // Reading the state here ties this body to that state, so a change of value is
                    // shown at the switch on the next pass.
                    boolean booleanValue = (Boolean) reminderState.getValue();
                    // Only the reminder instance is compared. The cached `ReminderLambda` keeps
                    // the state object it captured when it was built.
                    boolean changed = composer.changedInstance(batteryReminder);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == ComposerUtils.EMPTY) {
                        remembered = new ReminderLambda(batteryReminder, reminderState, (byte) 27);
                        composer.updateRememberedValue(remembered);
                    }
                    ValueCallback toggleCallback = (ValueCallback) remembered;
                    long thumbColor = ColorConstants.switchThumb;
                    // The thumb colour serves both states. Only the checked track colour depends
                    // on `isCompact`, with a fixed colour in compact mode and the default track
                    // colour otherwise.
                    SwitchHelper.toggle(booleanValue, toggleCallback, null, false, SwitchColorHelper.colors(thumbColor, isCompact ? ModifierChain.color(4278228985L) : ColorConstants.switchTrackDefault, thumbColor, ModifierChain.color(4292927712L), ColorConstants.switchUncheckedBorder, composer, 65420), composer, 0, 92);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // The default branch runs for `caseId` 7 from the first constructor and for any
                // value above 6. It performs no skip check and delegates the whole section to
                // `renderSection`.
                SectionState sectionState = (SectionState) capturedFirst;
                SectionController sectionController = (SectionController) capturedSecond;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Ignores the incoming flags and passes `updateChangedFlags(7)` instead, so the
                // changed value given to `renderSection` is the same on every call.
                SettingsRows.renderSection(isCompact, sectionState, sectionController, composer, RecomposeFlags.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Stores a callback as the second capture. Parameter order is the only thing that tells
     * the constructors apart, so the order of arguments decides which overload is chosen.
     */
    public ComposeContentLambda2(Object captured, boolean isCompact, ValueCallback content, byte caseId) {
        // Used when the second capture is a `ValueCallback`, for example the input callback for
        // case 3 or case 4.
        this.caseId = caseId;
        this.capturedFirst = captured;
        this.isCompact = isCompact;
        this.capturedSecond = content;
    }

    /**
     * General form where both captures are plain objects and the boolean comes third.
     */
    public ComposeContentLambda2(Object capturedFirst, Object capturedSecond, boolean isCompact, byte caseId) {
        this.caseId = caseId;
        this.capturedFirst = capturedFirst;
        this.capturedSecond = capturedSecond;
        this.isCompact = isCompact;
    }

    /**
     * Same fields as the constructor above. Only the leading boolean position separates them, so
     * callers must place arguments in this order to select it.
     */
    public ComposeContentLambda2(boolean isCompact, Object capturedFirst, Object capturedSecond, byte caseId) {
        this.caseId = caseId;
        this.isCompact = isCompact;
        this.capturedFirst = capturedFirst;
        this.capturedSecond = capturedSecond;
    }
}
