package unnamed;

import kotlin.Unit;

/**
 * The device detail dialog's action button (DeviceDetailUnbindContent): a button in the given
 * colour with a string resource for its label. It acts only while enabled and, where the action
 * needs the badge, while the badge is connected (available; true when left to its default, bit 4
 * of defaults). A button that cannot act shows the disabled colours. Its label takes as many lines as it needs.
 */
public final class WebLoader {
    private WebLoader() {
    }

    public static void showButton(ComposeModifier modifier, int labelRes, long color, boolean enabled, boolean available, Action onClick,
            Composer composer, int changed, int defaults) {
        boolean canAct = enabled && ((defaults & 16) != 0 || available);
        String label = StringResources.getString(labelRes, composer);
        ButtonColors colors = ButtonStyles.colors(color, ig0.f, ig0.b(0.12f, ig0.d), ig0.d, composer, 0);
        SuspendFunction3 content = (scope, inner, innerChanged) -> {
            TextComposables.text(label, EmptyModifier.INSTANCE, canAct ? ig0.f : ig0.d, null, OpenCvLoader.sp(16), null, null, 0L, null, 0L, 1, true,
                    Integer.MAX_VALUE, 1, null, (Composer) inner, 0, 0, 0);
            return Unit.INSTANCE;
        };
        Buttons.button(onClick, modifier, canAct, null, colors, null, null, null, content, composer, 0, 0);
    }
}
