package unnamed;

import java.util.Set;

import kotlin.Unit;

/**
 * A category card's content (LazyTabContent): the category's picture (an asset, when shipped) and
 * title in a row, then the list's trailing slot (a composable lambda, when given), and a divider
 * under them when showDivider. A category whose mode is not among the modes the badge allows
 * (features), or a list not enabled, shows its title in the secondary text colour. The title is
 * larger on tablets (kind).
 */
public final class TabItemContent implements ds1 {
    public final boolean showDivider;
    public final boolean isTecno;
    public final boolean isCompact;
    public final ComposableLambda trailing;
    public final DisplayCategory category;
    public final boolean enabled;
    public final Set features;
    public final DeviceKind kind;
    public final boolean clickable;
    public final ValueCallback onClick;

    public TabItemContent(boolean showDivider, boolean isTecno, boolean isCompact, ComposableLambda trailing, DisplayCategory category,
            boolean enabled, Set features, DeviceKind kind, boolean clickable, ValueCallback onClick) {
        this.showDivider = showDivider;
        this.isTecno = isTecno;
        this.isCompact = isCompact;
        this.trailing = trailing;
        this.category = category;
        this.enabled = enabled;
        this.features = features;
        this.kind = kind;
        this.clickable = clickable;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        boolean supported = enabled && (features == null || features.contains(category.mode));
        long color = supported ? DefaultEasing.TEXT_COLOR : DefaultEasing.DEFAULT_COLOR;
        long size = StyleDefaults.sp(kind != null && kind.isTablet() ? 18 : (isTecno || isCompact ? 14 : 16));
        ComposeModifier padded = PaddingModifiers.padding(EmptyModifier.INSTANCE, 16.0f, 12.0f);
        composer.emitContainer(0x5b01, LayoutKind.COLUMN, padded, (TwoArgCallback) (c, flags) -> {
            Composer inner = (Composer) c;
            inner.emitContainer(0x5b02, LayoutKind.ROW, EmptyModifier.INSTANCE, (TwoArgCallback) (rc, rf) -> {
                HomeComposables.AssetImage(category.artwork, SizeModifiers.size(AllPassModifier.INSTANCE, 24.0f), (Composer) rc, 0);
                TextComposables.text(StringResources.stringResource(category.title, (Composer) rc), EmptyModifier.INSTANCE, color, null, size, null,
                        null, 0L, null, 0L, 2, true, 1, 1, null, (Composer) rc, 0, 0, 0);
                return null;
            });
            if (trailing != null) {
                trailing.invoke(inner, 0);
            }
            if (showDivider) {
                Actions.divider(EmptyModifier.INSTANCE, 0.5f, ModifierChain.solidColor(0xFFF5F5F5L), inner, 0, 0);
            }
            return null;
        });
        return Unit.INSTANCE;
    }
}
