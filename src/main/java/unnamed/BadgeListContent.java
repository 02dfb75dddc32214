/*
 * Lays out a grid of badge cards, two per row, inside a box-with-constraints scope, sizing the
 * text so the longest name fits. A remembered font size is chosen by measuring every name at
 * shrinking sizes against half the available width minus fixed room. A second remembered value is
 * how far the widest name or secondary line still overruns that width, clamped to 28 dp. That
 * overrun is taken first from the text's start padding and then from the icon width. The badge
 * list is split into rows of two, and each card becomes a clickable box with a background image,
 * title, description and icon.
 */
package unnamed;

import kotlin.Unit;
import kotlin.ranges.IntProgressionIterator;
import kotlin.collections.EmptyIterator;
import kotlin.collections.SlidingWindowKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.internal.ProgressionUtilKt;
import kotlin.ranges.RangesKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.RandomAccess;

public final class BadgeListContent implements Lambda3 {
    /**
     * Names measured to choose the font size and the overflow. When empty, the font search keeps
     * its first size but the overflow step returns null.
     */
    public final ArrayList badgeNames;
    public final nz0 density;
    public final Snapshot textStyle;
    public final TextLayoutMeasurer fontFamilyResolver;
    /**
     * Lines measured in secondaryStyle only for the overflow. They must be non-empty, like
     * badgeNames.
     */
    public final ArrayList secondaryNames;
    public final Snapshot secondaryStyle;
    public final Locale locale;
    /**
     * BadgeInfo items shown as cards, two per row, in list order.
     */
    public final List badges;
    /**
     * Receives a badge when its card is clicked, through a remembered BadgeClickAction.
     */
    public final ValueCallback onBadgeClick;

    public BadgeListContent(ArrayList badgeNames, nz0 density, Snapshot textStyle, TextLayoutMeasurer fontFamilyResolver, ArrayList secondaryNames, Snapshot secondaryStyle, Locale locale, List badges, ValueCallback onBadgeClick) {
        this.badgeNames = badgeNames;
        this.density = density;
        this.textStyle = textStyle;
        this.fontFamilyResolver = fontFamilyResolver;
        this.secondaryNames = secondaryNames;
        this.secondaryStyle = secondaryStyle;
        this.locale = locale;
        this.badges = badges;
        this.onBadgeClick = onBadgeClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        NodeSetter setModifier = UiDefaults.setModifier;
        NodeSetter setCompositeKeyHash = UiDefaults.setCompositeKeyHash;
        NodeSetter setCompositionLocals = UiDefaults.setCompositionLocals;
        NodeSetter setMeasurePolicy = UiDefaults.setMeasurePolicy;
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        HorizontalArrangement start = Arrangements.start;
        HorizontalAlignment alignStart = UiDefaults.alignStart;
        VerticalArrangement top = Arrangements.top;
        // When the caller left the scope bits unset, records whether the scope changed so the skip
        // check below can use it.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(scope) ? 4 : 2;
        }
        // Skips the whole body and jumps to the group end when nothing changed and skipping is
        // allowed.
        if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
            // Text budget: half the max width less 114 dp, never below 1 dp. A max width of 400
            // gives 200 - 114 = 86 dp.
            float available = scope.getMaxWidth() / 2.0F - 114.0F;
            float maxTextWidth = ((Dp) ComparisonsKt.maxOf(new Dp(available), new Dp(1.0F))).value;
            // The font size is recomputed only when one of these inputs changes or no value is
            // remembered yet.
            boolean changed = composer.changed(badgeNames) | composer.changed(maxTextWidth)
                    | composer.changed(density) | composer.changed(textStyle) | composer.changed(fontFamilyResolver);
            // Remembered values are read from slots in call order, so this remember, the overflow
            // remember and the per-card click remember must keep their order across compositions.
            Object fontSize = composer.rememberedValue();
            EmptyMarker empty = Composables.EMPTY;
            if (changed || fontSize == empty) {
                int maxWidthPx = density.roundToPx(maxTextWidth);
                // Steps through the integers 40 down to 20. Each is halved, so sizes run from 20.0
                // to 10.0 in 0.5 steps.
                int last = ProgressionUtilKt.getProgressionLastElement(40, 20, -1);
                IntProgressionIterator sizes = new IntProgressionIterator(40, last, -1);
                Object fitting;
                // Largest doubled font size, from 40 down to 20, at which every name fits the width
                nextSize:
                while (true) {
                    if (!sizes.hasNext()) {
                        fitting = null;
                        break;
                    }
                    fitting = sizes.next();
                    int doubledSize = ((Number) fitting).intValue();
                    // With no names every size fits, so the first value, 40, is kept and the size
                    // becomes 20.0.
                    if (badgeNames.isEmpty()) {
                        break;
                    }
                    int count = badgeNames.size();
                    int index = 0;
                    while (index < count) {
                        Object name = badgeNames.get(index);
                        index++;
                        // The width is the high 32 bits of the packed measured size. One name
                        // wider than the pixel budget rejects this size and moves on to the next
                        // smaller one.
                        if ((int) (TextLayoutMeasurer.measure(fontFamilyResolver, (String) name,
                                Snapshot.copy(textStyle, 0L, ComposeHelpers.packTextUnit(doubledSize / 2.0F, 4294967296L), null, null, 0L, null, 0L, null,
                                16777213), 0L, 1012).size >> 32) > maxWidthPx) {
                            continue nextSize;
                        }
                    }
                    break;
                }
                Integer found = (Integer) fitting;
                // If even 20 (size 10.0) fails, the loop ends with null, and 10.0 is used as well.
                fontSize = found != null ? found.intValue() / 2.0F : 10.0F;
                composer.updateRememberedValue(fontSize);
            }
            // The chosen size is packed into a text unit that keys the overflow cache and styles
            // each title.
            long fontSizeUnit = ComposeHelpers.packTextUnit(((Number) fontSize).floatValue(), 4294967296L);
            // The overflow depends on both name lists and both styles as well as the font size,
            // width and locale, so any of them invalidates it.
            boolean changed2 = composer.changed(badgeNames) | composer.changed(secondaryNames) | composer.changed(fontSizeUnit) | composer.changed(textStyle)
                    | composer.changed(secondaryStyle) | composer.changed(maxTextWidth) | composer.changed(density) | composer.changed(fontFamilyResolver)
                    | composer.changed(locale);
            Object overflowValue = composer.rememberedValue();
            if (changed2 || overflowValue == empty) {
                Iterator iterator = badgeNames.iterator();
                // An empty name list calls Errors.noSuchElement and ends invoke with null before
                // any layout node is emitted.
                if (!iterator.hasNext()) {
                    Errors.noSuchElement();
                    return null;
                }
                String first = (String) iterator.next();
                Snapshot style = Snapshot.copy(textStyle, 0L, fontSizeUnit, null, null, 0L, null, 0L, null, 16777213);
                // Widest name in pixels, measured with textStyle at the chosen font size.
                int maxNameWidth = BadgeComponents.textWidth(fontFamilyResolver, first, style, locale);
                while (iterator.hasNext()) {
                    int width = BadgeComponents.textWidth(fontFamilyResolver, (String) iterator.next(),
                            Snapshot.copy(textStyle, 0L, fontSizeUnit, null, null, 0L, null, 0L, null, 16777213), locale);
                    if (maxNameWidth < width) {
                        maxNameWidth = width;
                    }
                }
                Iterator secondaryIterator = secondaryNames.iterator();
                if (!secondaryIterator.hasNext()) {
                    Errors.noSuchElement();
                    return null;
                }
                // Widest secondary line, measured in secondaryStyle, which the font search does
                // not shrink.
                int maxSecondaryWidth = BadgeComponents.textWidth(fontFamilyResolver, (String) secondaryIterator.next(), secondaryStyle, locale);
                while (secondaryIterator.hasNext()) {
                    int width = BadgeComponents.textWidth(fontFamilyResolver, (String) secondaryIterator.next(), secondaryStyle, locale);
                    if (maxSecondaryWidth < width) {
                        maxSecondaryWidth = width;
                    }
                }
                // How many dp the wider of the two widest lines overruns the budget, clamped to
                // 0..28. An 80 dp line against a 70 dp budget gives 10.
                float extra = density.toDp(Math.max(maxNameWidth, maxSecondaryWidth)) - maxTextWidth;
                overflowValue = (Dp) RangesKt.coerceIn(new Dp(extra), new Dp(0.0F), new Dp(28.0F));
                composer.updateRememberedValue(overflowValue);
            }
            Dp overflow = (Dp) overflowValue;
            float overflowDp = overflow.value;
            Dp limit = new Dp(8.0F);
            // The first 8 dp of overflow come out of the text start padding: overflow 10 gives 26
            // - 8 = 18 dp.
            float textStart = 26.0F - (overflow.compareTo(limit) > 0 ? limit : overflow).value;
            // Overflow past 8 dp shrinks the icon: overflow 10 gives 72 - 2 = 70 dp. Start padding
            // and icon together give back the full overflow.
            float iconWidth = 72.0F - ((Dp) ComparisonsKt.maxOf(new Dp(overflowDp - 8.0F), new Dp(0.0F))).value;
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // Outer column filling the whole space, with top arrangement and start alignment.
            Modifier columnModifier = LayoutModifiers.fillMaxSize(modifier);
            ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(top, alignStart, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, columnModifier);
            // Each layout node follows this sequence: start a reusable node, create it on insert
            // or reuse it otherwise, then set measure policy, locals, key hash and modifier. Each
            // is closed later by composer.end(true).
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            DefaultDispatchers.set(setMeasurePolicy, composer, columnPolicy);
            DefaultDispatchers.set(setCompositionLocals, composer, locals);
            CompositeKeys.applyKeyHash(keyHash, composer, setCompositeKeyHash, composer);
            DefaultDispatchers.set(setModifier, composer, materialized);
            composer.startReplaceGroup(306634275);
            List items = badges;
            // Split the badges into rows of two
            ArrayList rows;
            // Lists with indexed access are chunked by index; others go through a windowed
            // iterator. Both give rows of two with a final row of one on odd counts: 5 badges give
            // [0,1], [2,3], [4].
            if (items instanceof RandomAccess) {
                int size = items.size();
                int half = size / 2;
                int remainder = size % 2 == 0 ? 0 : 1;
                rows = new ArrayList<>(half + remainder);
                for (int i = 0; i >= 0 && i < size; i += 2) {
                    int count = size - i;
                    if (2 <= count) {
                        count = 2;
                    }
                    ArrayList row = new ArrayList<>(count);
                    for (int j = 0; j < count; j++) {
                        row.add(items.get(j + i));
                    }
                    rows.add(row);
                }
            } else {
                rows = new ArrayList<>();
                Iterator iterator = items.iterator();
                Iterator windows;
                if (!iterator.hasNext()) {
                    windows = EmptyIterator.INSTANCE;
                } else {
                    // Window size 2 and step 2, with partial windows kept, so no badge is dropped
                    // or repeated.
                    windows = SlidingWindowKt.windowedIterator(iterator, 2, 2, true, false);
                }
                while (windows.hasNext()) {
                    rows.add((List) windows.next());
                }
            }
            int rowCount = rows.size();
            int rowIndex = 0;
            while (rowIndex < rowCount) {
                Object rowObject = rows.get(rowIndex);
                rowIndex++;
                List row = (List) rowObject;
                // Each row takes an equal weighted share of the column height and its full width.
                Modifier rowModifier = SizeModifiers.fillMaxWidth(new LayoutWeight(1.0F, true), 1.0F);
                RowMeasurePolicy rowPolicy = Rows.rowMeasurePolicy(start, UiDefaults.alignTop, composer, 0);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifiers.materialize(composer, rowModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                DefaultDispatchers.set(setMeasurePolicy, composer, rowPolicy);
                DefaultDispatchers.set(setCompositionLocals, composer, rowLocals);
                CompositeKeys.applyKeyHash(rowKeyHash, composer, setCompositeKeyHash, composer);
                DefaultDispatchers.set(setModifier, composer, rowMaterialized);
                composer.startReplaceGroup(-131080397);
                for (BadgeInfo badge : (List<BadgeInfo>) row) {
                    // Each card has weight 1 in its row, fills the row height and is at least 94
                    // dp tall.
                    Modifier cardSize = SizeModifiers.heightIn(RowScope.weight(modifier, 1.0F).then(SizeModifiers.fillHeight), 94.0F, 0.0F, 2);
                    // The click action is rebuilt only when the callback or this badge changes, so
                    // the same instance is reused across recompositions.
                    boolean changedClick = composer.changed(onBadgeClick) | composer.changed(badge);
                    Object clickAction = composer.rememberedValue();
                    if (changedClick || clickAction == empty) {
                        clickAction = new BadgeClickAction(onBadgeClick, badge, (byte) 0);
                        composer.updateRememberedValue(clickAction);
                    }
                    Modifier cardModifier = BadgeComponents.clickable(cardSize, (Action) clickAction, composer);
                    MeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(UiDefaults.alignTopStart, false);
                    int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
                    Modifier boxMaterialized = ComposedModifiers.materialize(composer, cardModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    DefaultDispatchers.set(setMeasurePolicy, composer, boxPolicy);
                    DefaultDispatchers.set(setCompositionLocals, composer, boxLocals);
                    CompositeKeys.applyKeyHash(boxKeyHash, composer, setCompositeKeyHash, composer);
                    DefaultDispatchers.set(setModifier, composer, boxMaterialized);
                    // Background image sized to match the card box and stretched to fill its
                    // bounds.
                    ComposeHelpers.asyncImage("file:///android_asset/ui/bg_fuc1.webp", null, BoxScopeHolder.INSTANCE.matchParentSize(modifier), ImageScales.fillBounds, composer, 1572918, 4024);
                    // Content row across the full card width with 8 dp vertical padding, centring
                    // text and icon vertically.
                    Modifier contentModifier = Paddings.paddingSymmetric(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 8.0F, 1);
                    RowMeasurePolicy contentPolicy = Rows.rowMeasurePolicy(start, UiDefaults.alignCenterVertically, composer, 48);
                    int contentKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap contentLocals = composer.currentCompositionLocalMap();
                    Modifier contentMaterialized = ComposedModifiers.materialize(composer, contentModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    DefaultDispatchers.set(setMeasurePolicy, composer, contentPolicy);
                    DefaultDispatchers.set(setCompositionLocals, composer, contentLocals);
                    CompositeKeys.applyKeyHash(contentKeyHash, composer, setCompositeKeyHash, composer);
                    DefaultDispatchers.set(setModifier, composer, contentMaterialized);
                    // The text column takes the remaining width and starts after the computed
                    // textStart padding.
                    Modifier textModifier = Paddings.padding(new LayoutWeight(1.0F, true), textStart, 0.0F, 0.0F, 0.0F, 14);
                    ColumnMeasurePolicy textPolicy = Columns.columnMeasurePolicy(top, alignStart, composer, 0);
                    int textKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap textLocals = composer.currentCompositionLocalMap();
                    Modifier textMaterialized = ComposedModifiers.materialize(composer, textModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    DefaultDispatchers.set(setMeasurePolicy, composer, textPolicy);
                    DefaultDispatchers.set(setCompositionLocals, composer, textLocals);
                    CompositeKeys.applyKeyHash(textKeyHash, composer, setCompositeKeyHash, composer);
                    DefaultDispatchers.set(setModifier, composer, textMaterialized);
                    String title = StringResources.stringResource(badge.titleRes, composer);
                    // Title line height is the font size plus 2 in the same unit: size 15.0 gives
                    // 17.0.
                    long lineHeight = ComposeHelpers.packTextUnit(TextUnits.value(fontSizeUnit) + 2.0F, 4294967296L);
                    Texts.text(title, null, ColorConstants.defaultText, null, fontSizeUnit, null, null, 0L, null, lineHeight, 0, false, 0, 0, textStyle, composer, 384, 0, 129002);
                    Texts.text(StringResources.stringResource(badge.descriptionRes, composer), null, BadgeComponents.secondaryTextColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, secondaryStyle, composer, 384,
                            0, 131066);
                    // Closes the text column before the icon, so the icon sits after the text in
                    // the content row.
                    composer.end(true);
                    // Icon has 4 dp start and 12 dp end padding, with its width shrunk by overflow
                    // beyond 8 dp.
                    Icons.icon(PainterResources.painterResource(badge.iconRes, 0, composer), null, SizeModifiers.width(Paddings.padding(modifier, 4.0F, 0.0F, 12.0F, 0.0F, 10), iconWidth), ColorValue.UNSPECIFIED, composer, 3128,
                            0);
                    // These two ends close the content row and then the card box.
                    composer.end(true);
                    composer.end(true);
                }
                // Closes the per-row card group, then opens one of two groups chosen by row
                // length.
                composer.end(false);
                // A lone card gets a weighted spacer after it, so it keeps half the row width
                // instead of taking all of it.
                if (row.size() == 1) {
                    composer.startReplaceGroup(-131039378);
                    Spacers.spacer(composer, RowScope.weight(modifier, 1.0F));
                } else {
                    composer.startReplaceGroup(232772527);
                }
                composer.end(false);
                // Closes this row's layout node.
                composer.end(true);
            }
            // Closes the rows group and then the outer column node.
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
