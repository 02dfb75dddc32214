/*
 * Composes one layout node for the bar: a row whose children start at the left and are centred
 * vertically. Inside it come the back icon, then the title, then an optional dot. invoke gets the
 * Composer and the changed flags, and either composes the whole bar or skips its group.
 */
package unnamed;

import com.idixee.badge.R;

import kotlin.Unit;

/**
 * The top bar of SettingsItemsKt.SettingsSurface, in the surface's color: a back icon that runs
 * action, the title (titleRes) filling the rest of the row, and the badge dot when showBadge is
 * set. The compact bar is 48 high, the other 56.
 */
public final class SettingsSurfaceContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final long color;
    public final int titleRes;
    public final boolean showBadge;
    public final Action action;
    public final boolean compact;

    public SettingsSurfaceContent(long color, int titleRes, boolean showBadge, Action action, boolean compact) {
        this.color = color;
        this.titleRes = titleRes;
        this.showBadge = showBadge;
        this.action = action;
        this.compact = compact;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int i = (Integer) o1;
        // The body runs unless the low two flag bits equal 2; bit 0 is handed to shouldExecute as
        // its other argument.
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
            AllPassModifier base = AllPassModifier.INSTANCE;
            // The modifier order is fill width, then fixed height (compact true gives 48, false
            // gives 56), then a background in color with a rectangle shape.
            ComposeModifier barModifier = Boxing.background(
                    SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0f), this.compact ? 48.0f : 56.0f), this.color, ComposeUtils.rectangleShape);
            MeasurePolicyState measurePolicy = RowLayout.measurePolicy(Arrangements.start, LayoutNodeDefaults.centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKey);
            LocalValueMap localValues = composer.currentLocalValues();
            ComposeModifier materialized = ComposedModifiers.materialize(composer, barModifier);
            composer.startReusableNode();
            // While inserting, a new layout node is created; otherwise the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(LayoutNodeRef.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(MarqueeRenderer.SET_MEASURE_POLICY, composer, measurePolicy);
            NodeUpdater.set(MarqueeRenderer.SET_LOCAL_VALUES, composer, localValues);
            NodeUpdater.set(MarqueeRenderer.SET_KEY_HASH, composer, keyHash);
            // applyPending runs after the measure policy, local values and key hash are set and
            // before the modifier is set.
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(MarqueeRenderer.SET_MODIFIER, composer, materialized);
            // The back icon is the bar's only clickable part.
            IconComposables.Icon(PainterResources.painterResource(R.drawable.mine_ic_back, 0, composer),
                    StringResources.stringResource(R.string.home_back, composer),
                    PaddingModifiers.padding(ClickModifiers.clickable(base, true, null, null, this.action, 14), 12.0f),
                    0L, composer, 0, 8);
            // Weight 1 gives the title all the width left over after the icon and, when it is
            // shown, the dot.
            Snackbar.Text(StringResources.stringResource(this.titleRes, composer), RowScope.weight(base, 1.0f), ColorConstants.titleText, null,
                    TextSizeConfig.sp(18), FontWeight.Medium, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 245672);
            if (this.showBadge) {
                // Each branch opens its own group key, so showing and hiding the dot keep distinct
                // group structures.
                composer.startReplaceableGroup(-1203365517);
                SettingsItemsKt.BadgeDot(SizeModifiers.squareSize(PaddingModifiers.padding(base, 16.0f), 8.0f), composer, 0, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1203363124);
                composer.endGroup(false);
            }
            // Closes the node opened by startReusableNode.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
