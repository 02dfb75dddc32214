package unnamed;

import android.content.Context;
import android.util.TypedValue;

import kotlin.Unit;

import com.idixee.badge.R;

import java.util.List;

/**
 * The binding screen of the device page (MainActivity.RenderBody), composed through the Compose
 * stand-in: its title, the requirement and hint texts, the scan and QR buttons and one button per
 * badge found while no badge is chosen; the chosen badge and its binding status (with a retry once
 * binding stopped) after; the TECNO restore question while a bonded badge waits for it; and the
 * back button.
 */
public final class BindingScreen {
    private BindingScreen() {
    }

    /** Text(text). */
    public static void text(String text, Composer composer) {
        TextComposables.text(text, EmptyModifier.INSTANCE, 0L, null, 0L, null, null, 0L, null, 0L, 1, true, Integer.MAX_VALUE, 1, null,
                composer, 0, 0, 0);
    }

    /** Button(onClick, enabled) { Text(label) }; onClick is an action taking no arguments. */
    public static void button(String label, Action onClick, boolean enabled, Composer composer) {
        SuspendFunction3 content = (scope, inner, changed) -> {
            text(label, (Composer) inner);
            return Unit.INSTANCE;
        };
        Buttons.button(onClick, EmptyModifier.INSTANCE, enabled, null, null, null, null, null, content, composer, 0, 0);
    }

    public static void bindingScreen(DeviceBindingState state, boolean tecno, Action onBack, Action onToggleDiscovery, Action onOpenQrScanner,
            ValueAction onSelectDevice, Action onRetry, boolean hasPendingTarget, ValueAction onConfirmRestore, UiComposer composer,
            int changed) {
        SuspendFunction2 content = (c, flags) -> {
            Composer inner = (Composer) c;
            text(StringResources.stringResource(tecno ? R.string.device_title_tecno : R.string.device_find, inner), inner);
            BindingTarget target = state.target;
            inner.startReplaceGroup(0x6b1);
            if (target == null) {
                Integer prerequisite = state.prerequisite;
                if (prerequisite != null) {
                    text(StringResources.stringResource(prerequisite, inner), inner);
                }
                text(StringResources.stringResource(state.scanMessage, inner), inner);
                button(StringResources.stringResource(state.scanning ? R.string.device_stop_scan : R.string.device_scan, inner), onToggleDiscovery,
                        state.available || state.scanning, inner);
                button(StringResources.stringResource(R.string.device_scan_qr, inner), onOpenQrScanner, state.available, inner);
                List devices = state.devices;
                for (Object item : devices) {
                    BindingTarget device = (BindingTarget) item;
                    inner.startMovableGroup(0x6b2, device.address);
                    button(device.name + " (" + device.address + ")", () -> onSelectDevice.invoke(device.address),
                            state.available && !hasPendingTarget, inner);
                    inner.endGroup(false);
                }
            } else {
                text(target.name + " (" + target.address + ")", inner);
                text(StringResources.stringResource(state.connection, inner), inner);
                inner.startReplaceGroup(0x6b3);
                if (!state.working) {
                    // Its label (ByteTagged kind 3): the cleanup retry while the badge still needs cleaning up.
                    Buttons.button(onRetry, EmptyModifier.INSTANCE, true, null, null, null, null, null, new ByteTagged(state, (byte) 3), inner, 0, 0);
                }
                inner.endReplaceGroup(false);
            }
            inner.endReplaceGroup(false);
            inner.startReplaceGroup(0x6b4);
            if (hasPendingTarget) {
                text(StringResources.stringResource(R.string.device_detail_notice, inner), inner);
                button(StringResources.stringResource(R.string.device_reconnect, inner), () -> onConfirmRestore.invoke(Boolean.TRUE), true, inner);
                button(StringResources.stringResource(R.string.device_cancel, inner), () -> onConfirmRestore.invoke(Boolean.FALSE), true, inner);
            }
            inner.endReplaceGroup(false);
            button(StringResources.stringResource(R.string.device_close, inner), onBack, true, inner);
            return Unit.INSTANCE;
        };
        page(content, composer);
    }

    /**
     * Column(Modifier.fillMaxSize().background(window background).padding(16.dp)) { content }: a
     * page of the device screen's full-size layer, opaque so that the screen beneath it does not
     * show through.
     */
    public static void page(SuspendFunction2 content, Composer composer) {
        TypedValue background = new TypedValue();
        ((Context) composer.consume(AndroidLocals.localContext)).getTheme().resolveAttribute(android.R.attr.colorBackground, background, true);
        ComposeModifier modifier = ModifierParts.chain(ModifierParts.chain(new ModifierParts.Size(Float.NaN, Float.NaN, true, true),
                new ModifierParts.Background(background.data)), new ModifierParts.Padding(16f, 16f, 16f, 16f));
        Columns.column(modifier, content, composer);
    }
}
