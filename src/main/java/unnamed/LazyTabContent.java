/*
 * Renders the entry at one index of items as a composable list item, called through the
 * four-argument invoke with an item scope, the index, a Composer and change flags. When
 * composer.shouldExecute returns false it calls skipToGroupEnd instead of building anything.
 * Otherwise it picks the shape and color from the selected and compact flags. It remembers a
 * TabClickAction built from state and the item, then hands both to xt4.b with a TabItemContent
 * lambda that carries every constructor field. The same state callback is shared by the click
 * action and the content lambda.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import java.util.List;
import java.util.Set;

public final class LazyTabContent implements FirmwareListener {
    public final List items;
    public final boolean isSelected;
    public final boolean isCompact;
    public final ValueCallback state;
    public final boolean isScrollable;
    public final boolean showDivider;
    public final ComposableLambda colors;
    public final boolean enabled;
    public final Set options;
    public final DeviceKind tabState;

    public LazyTabContent(List list, boolean z, boolean z2, ValueCallback valueCallback, boolean z3, boolean z4, ComposableLambda composableLambda, boolean z5, Set set, DeviceKind deviceKind) {
        this.items = list;
        this.isSelected = z;
        this.isCompact = z2;
        this.isScrollable = z3;
        this.showDivider = z4;
        this.colors = composableLambda;
        this.enabled = z5;
        this.options = set;
        this.tabState = deviceKind;
        this.state = valueCallback;
    }

    /**
     * Casts the four arguments in order to ItemScope, the Integer index, Composer and the Integer
     * change flags. It always returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2, Object obj3) {
        int i3;
        ItemScope itemScope = (ItemScope) obj;
        int intValue = ((Number) obj1).intValue();
        Composer composer = (Composer) obj2;
        int i = ((Number) obj3).intValue();
        // When the caller's bits 1 and 2 are both clear, the scope's status is unknown, so 4
        // (changed) or 2 (unchanged) is merged in from composer.changed.
        if ((i & 6) == 0) {
            i3 = ((composer.changed(itemScope) ? 4 : 2) | i);
        } else {
            i3 = i;
        }
        // Same scheme for the index in bits 16 and 32: for example, flags 0 with an unchanged
        // scope and index give i3 = 2 | 16 = 18.
        if ((i & 48) == 0) {
            i3 |= composer.changedInt(intValue) ? 32 : 16;
        }
        // The second argument is false only when bits 1, 2, 16 and 128 of i3 equal 146: bit 1
        // clear, scope unchanged (2), index unchanged (16) and 128 set. For example, 18 | 128 =
        // 146 gives false.
        if (composer.shouldExecute(i3 & 1, (i3 & 147) != 146)) {
            // The index must lie inside items, or get throws.
            DisplayCategory tabItem = (DisplayCategory) this.items.get(intValue);
            composer.startReplaceGroup(-1808652476);
            // Radius 16 only when the tab is neither selected nor compact; selected or compact
            // tabs get 18. The color follows the same test on the next line.
            p84 shape = q84.a(!this.isSelected && !this.isCompact ? 16.0f : 18.0f);
            long j = !this.isSelected && !this.isCompact ? DefaultEasing.defaultColor : DefaultEasing.emphasisColor;
            ComposeModifier modifier = SizeModifiers.fillWidth(AllPassModifier.INSTANCE, 1.0f);
            boolean changed = composer.changed(this.state) | composer.changed(tabItem);
            Object remembered = composer.rememberedValue();
            // The click action is rebuilt when state or the item changes, or when nothing is
            // stored yet; otherwise the remembered instance is reused.
            if (changed || remembered == ComposerUtils.EMPTY) {
                remembered = new TabClickAction(this.state, tabItem, (byte) 0);
                composer.updateRememberedValue(remembered);
            }
            xt4.b((Function0) remembered, modifier, this.isScrollable, shape, j, 0L, 0.0f, null, null,
                    ComposeUtils.composableLambda(-1272855236, new TabItemContent(this.showDivider, this.isSelected, this.isCompact, this.colors, tabItem, this.enabled, this.options, this.tabState, this.isScrollable, this.state), composer),
                    composer, 48, 992);
            composer.endReplaceGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
