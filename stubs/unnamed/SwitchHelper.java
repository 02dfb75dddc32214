package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Material 3's Switch(checked, onCheckedChange, modifier, enabled, colors) with its
 * defaults mask, under the name its callers use (part of the Compose stand-in): a 52 x 32 dp track
 * in the track colour of its state with a thumb at its start (unchecked, 16 dp) or its end
 * (checked, 24 dp); a click hands the opposite of checked to onCheckedChange (a lambda taking a
 * Boolean) while enabled. Bit 4 (16) of defaults leaves enabled at its default (true).
 */
public final class SwitchHelper {
    private SwitchHelper() {
    }

    public static void toggle(boolean checked, Object onCheckedChange, ComposeModifier modifier, boolean enabled, SwitchColors colors,
            Composer composer, int changed, int defaults) {
        boolean on = (defaults & 0x10) != 0 || enabled;
        SwitchColors palette = colors != null ? colors : SwitchColorHelper.colors(0L, 0L, 0L, 0L, 0L, composer, 0x73);
        float thumb = checked ? 24.0F : 16.0F;
        float start = checked ? 24.0F : 8.0F;
        ComposeModifier track = ModifierParts.chain(modifier == null ? EmptyModifier.INSTANCE : modifier, new ModifierParts.Size(52.0F, 32.0F, false, false));
        track = ModifierParts.chain(track, new ModifierParts.Background(ComposeRenderer.argb(palette.trackColor(on, checked))));
        track = ModifierParts.chain(track, new ModifierParts.Padding(start, (32.0F - thumb) / 2, 0.0F, 0.0F));
        if (onCheckedChange != null) {
            Function0<Object> toggle = () -> ComposeCalls.call(onCheckedChange, !checked);
            track = ModifierParts.chain(track, new ModifierParts.Click(toggle, on));
        }
        ComposeModifier thumbModifier = ModifierParts.chain(
                ModifierParts.chain(EmptyModifier.INSTANCE, new ModifierParts.Size(thumb, thumb, false, false)),
                new ModifierParts.Background(ComposeRenderer.argb(palette.thumbColor(on, checked))));
        Function2<Object, Object, Object> content = (c, ch) -> {
            ((Composer) c).emitContainer(0x5a2, LayoutKind.BOX, thumbModifier, null);
            return null;
        };
        EmittedNode node = composer.emitContainer(0x5a1, LayoutKind.BOX, track, content);
        node.enabled = on;
    }
}
