/*
 * Draws an about screen as a composable lambda that runs in one of two modes chosen by kind. Any
 * kind other than 0 is the entry point: it applies the given PaddingValues, fills the width and
 * opens a BoxWithConstraints whose content is a copy of this object with kind 0 and the same
 * fields. The kind-0 path lays out a scrollable column capped at the scope's maximum size, holding
 * an icon surface, the application label, a version line, a card of actions and, on wide layouts
 * only, a footer. isWide picks most sizes, colors and strings, sizeClass picks the icon corner,
 * and both actions go to the card's content.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;

import com.idixee.badge.R;

public final class AboutScreenContent implements SuspendFunction3 {
    /**
     * Selects the branch in invoke: 0 draws the column, and every other value draws the padded
     * wrapper around a kind-0 copy.
     */
    public final byte kind;
    /**
     * When true, each size, color and string choice below takes its first option and the footer is
     * shown.
     */
    public final boolean isWide;
    /**
     * Only ordinals 0, 1 and 2 produce an icon corner size; the mapping is inside invoke.
     */
    public final DeviceKind sizeClass;
    public final String versionName;
    public final long versionCode;
    public final Action onPrimaryAction;
    public final Action onSecondaryAction;

    public AboutScreenContent(boolean isWide, DeviceKind sizeClass, String versionName, long versionCode,
            Action onPrimaryAction, Action onSecondaryAction, byte kind) {
        this.kind = kind;
        this.isWide = isWide;
        this.sizeClass = sizeClass;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        Unit unit = Unit.INSTANCE;
        AllPassModifier allPassModifier = AllPassModifier.INSTANCE;
        switch (kind) {
            case 0: {
                // o is the content scope, o1 the composer and o2 the caller's changed-flags
                // integer.
                ContentScope contentScope = (ContentScope) o;
                Composer composer = (Composer) o1;
                int i = (Integer) o2;
                contentScope.getClass();
                // When the caller left the bits in mask 6 empty, the composer is asked whether
                // contentScope changed, and the result is recorded as 4 for changed or 2 for
                // unchanged; for example i = 0 with an unchanged scope becomes 2.
                if ((i & 6) == 0) {
                    i |= (!composer.changed(contentScope)) ? 2 : 4;
                }
                // The second argument is false only when i & 19 equals 18, meaning the values 2
                // and 16 are set and 1 is not; when shouldExecute returns false the body is
                // skipped through skipToGroupEnd.
                if (composer.shouldExecute(i & 1, (i & 19) != 18)) {
                    boolean z = this.isWide;
                    // Fills the available size, makes it scrollable with a remembered scroll
                    // state, then caps it at contentScope.maxSize() so the column stays within the
                    // box that hosts it.
                    ComposeModifier then = SizeModifiers.sizeIn(
                            ModifierChain.scrollable(
                                    SizeModifiers.fillMaxSize(allPassModifier, 1.0f),
                                    ModifierChain.rememberScroll(composer),
                                    true),
                            contentScope.maxSize(), 0.0f, 2);
                    // Side padding is 16 on wide layouts and 24 otherwise.
                    ComposeModifier padded = PaddingModifiers.paddingDefault(then, z ? 16.0f : 24.0f, 0.0f, 2);
                    ColumnMeasurePolicy measurePolicy = ColumnLayouts.columnMeasurePolicy(
                            BaseHandler2.topArrangement,
                            MarqueeRenderer.OFFSET_CENTER,
                            composer,
                            48);
                    // The compound key hash, the current locals and the materialized modifier are
                    // read before the node starts so they can be written into it below.
                    int keyHash = Long.hashCode(composer.compoundKey);
                    LocalValueMap localValues = composer.currentLocalValues();
                    ComposeModifier materialized = ComposedModifiers.materialize(composer, padded);
                    // Emits the layout node that holds the content below.
                    composer.startReusableNode();
                    // A new layout node is created only while the composer is inserting; on later
                    // passes the existing node is reused and the setters below update it.
                    if (composer.inserting) {
                        composer.createNode(LayoutNodeRef.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(MarqueeRenderer.SET_MEASURE_POLICY, composer, measurePolicy);
                    NodeUpdater.set(MarqueeRenderer.SET_LOCAL_VALUES, composer, localValues);
                    Integer keyHashValue = keyHash;
                    NodeUpdater.set(MarqueeRenderer.SET_KEY_HASH, composer, keyHashValue);
                    NodeUpdater.applyPending(composer);
                    NodeUpdater.set(MarqueeRenderer.SET_MODIFIER, composer, materialized);
                    // Top gap is 40 when wide and 48 otherwise.
                    TextReader.Spacer(composer, SizeModifiers.height(allPassModifier, z ? 40.0f : 48.0f));
                    // Maps sizeClass ordinal to corner size: 0 gives 20, 1 gives 24, 2 gives 26;
                    // any other ordinal calls Failures.noWhenBranch (it throws).
                    int ordinal = this.sizeClass.ordinal();
                    float cornerSize;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                Failures.noWhenBranch();
                                return null;
                            }
                            cornerSize = 26.0f;
                        } else {
                            cornerSize = 24.0f;
                        }
                    } else {
                        cornerSize = 20.0f;
                    }
                    // The icon surface is 96 wide on wide layouts and 88 otherwise; for example
                    // sizeClass ordinal 1 on a wide layout gives a 96-wide surface with corner 24
                    // and accentWide, and the sixth Surface argument is 0 when wide and 4
                    // otherwise.
                    ComposeModifier height = SizeModifiers.width(allPassModifier, z ? 96.0f : 88.0f);
                    ShapeSpec shapeHolder = CornerShapes.rounded(cornerSize);
                    long accent = z ? ColorConstants.accentWide : ColorConstants.accent;
                    ContentSurface.Surface(
                            height, shapeHolder, accent, 0L, 0.0f, z ? 0.0f : 4.0f,
                            null,
                            ComposeUtils.composableLambda(-277155943, new IconContent(z), composer),
                            composer, 12582912, 88);
                    TextReader.Spacer(composer, SizeModifiers.height(allPassModifier, z ? 20.0f : 16.0f));
                    // The Android Context comes from the composition locals, and its package
                    // manager supplies the application label, shown as an 18sp title that is cut
                    // with an ellipsis.
                    Context context = (Context) composer.consume(AndroidLocals.localContext);
                    Snackbar.Text(
                            context.getApplicationInfo().loadLabel(context.getPackageManager()).toString(),
                            null, ColorConstants.titleText, null,
                            TextSizeConfig.sp(18),
                            Transform.Ellipsis,
                            null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            1597824, 0, 262058);
                    TextReader.Spacer(composer, SizeModifiers.height(allPassModifier, z ? 8.0f : 4.0f));
                    String str = this.versionName;
                    String stringResource;
                    // Wide layouts format the version with both versionName and versionCode, and
                    // narrow ones with versionName alone; each branch has its own replaceable
                    // group key, so the composer keeps the two apart when isWide flips.
                    if (z) {
                        composer.startReplaceableGroup(-332856841);
                        stringResource = StringResources.formattedStringResource(
                                R.string.idixee_about_version, new Object[]{str, this.versionCode}, composer);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-332853886);
                        stringResource = StringResources.formattedStringResource(
                                R.string.home_version, new Object[]{str}, composer);
                        composer.endGroup(false);
                    }
                    Snackbar.Text(
                            stringResource,
                            null, ColorConstants.subtitleText, null,
                            TextSizeConfig.sp(14),
                            null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer,
                            24960, 0, 261098);
                    TextReader.Spacer(composer, SizeModifiers.height(allPassModifier, z ? 40.0f : 48.0f));
                    // The action card uses a fixed color literal, 18 and 2 when wide, versus the
                    // accent color, 24 and 0 otherwise; its content receives both actions.
                    SettingsItemsKt.CardSurface(
                            z ? ModifierChain.toColor(4294111986L) : ColorConstants.accent,
                            z ? 18.0f : 24.0f,
                            z ? 2.0f : 0.0f,
                            ComposeUtils.composableLambda(
                                    2143670161, new ActionContent(z, this.onPrimaryAction, this.onSecondaryAction), composer),
                            composer, 3072, 0);
                    // Only wide layouts get the footer; the weighted spacer takes the column's
                    // leftover height so the footer sits below it, with 32 of padding underneath.
                    if (z) {
                        composer.startReplaceableGroup(-1727576701);
                        TextReader.Spacer(composer, SizeModifiers.height(allPassModifier, 32.0f));
                        TextReader.Spacer(composer, new WeightModifier(1.0f, true));
                        Snackbar.Text(
                                StringResources.stringResource(R.string.idixee_about_footer, composer),
                                PaddingModifiers.paddingEachDefault(
                                        PaddingModifiers.paddingDefault(allPassModifier, 8.0f, 0.0f, 2),
                                        0.0f, 0.0f, 0.0f, 32.0f, 7),
                                ModifierChain.toColor(4285887861L),
                                null,
                                TextSizeConfig.sp(14),
                                null, null, 0L,
                                new TextAlignment(3),
                                TextSizeConfig.sp(18),
                                0, false, 0, 0, null, composer, 25008, 48, 259048);
                        composer.endGroup(false);
                    } else {
                        // The empty group keeps the group structure matching the slot used by the
                        // wide branch.
                        composer.startReplaceableGroup(-1727074098);
                        composer.endGroup(false);
                    }
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // This is the entry path: o carries the PaddingValues, which are applied before the
            // width is filled.
            default: {
                PaddingValues paddingValues = (PaddingValues) o;
                Composer composer2 = (Composer) o1;
                int i2 = (Integer) o2;
                paddingValues.getClass();
                if ((i2 & 6) == 0) {
                    // Same changed-flag step as the kind-0 path, written the other way round: 4
                    // when paddingValues changed and 2 when not.
                    i2 |= composer2.changed(paddingValues) ? 4 : 2;
                }
                if (composer2.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
                    // The nested lambda is a fresh kind-0 copy with every other field unchanged;
                    // the box's scope arrives as o in the kind-0 path, where maxSize() caps the
                    // column.
                    BoxWithConstraintsLayout.BoxWithConstraints(
                            SizeModifiers.fillMaxWidth(
                                    PaddingModifiers.padding(allPassModifier, paddingValues),
                                    1.0f),
                            null,
                            ComposeUtils.composableLambda(
                                    -2040519158,
                                    new AboutScreenContent(
                                            this.isWide, this.sizeClass, this.versionName, this.versionCode,
                                            this.onPrimaryAction, this.onSecondaryAction, (byte) 0),
                                    composer2),
                            composer2, 3072, 6);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
