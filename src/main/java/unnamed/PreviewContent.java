package unnamed;

import kotlin.Unit;

import java.util.List;

/**
 * The binding screen's content (EntryContent's Scaffold content: it takes the bars' PaddingValues,
 * a Composer and an int), in a column. While no badge is chosen: one row per badge found, each
 * handing its address to onSelect (while binding is available), then the QR scan button
 * (ContentRenderer kind 5, in the brand's colour) that runs onQrScan. Once a badge is chosen: its
 * name and address, the binding status and, once binding stopped, the retry button (onRetry,
 * labelled by ByteTagged kind 3). On Tecno's grey page the rows are white.
 */
public final class PreviewContent implements SuspendFunction3 {
    public final BindingTarget target;
    public final DeviceBindingState model;
    public final boolean tecno;
    public final Action onQrScan;
    public final ValueCallback onSelect;
    public final long color;
    public final Action onRetry;

    public PreviewContent(BindingTarget target, DeviceBindingState model, boolean tecno, Action onQrScan, ValueCallback onSelect, long color,
            Action onRetry) {
        this.target = target;
        this.model = model;
        this.tecno = tecno;
        this.onQrScan = onQrScan;
        this.onSelect = onSelect;
        this.color = color;
        this.onRetry = onRetry;
    }

    @Override
    public Object invoke(Object padding, Object p2, Object p3) {
        Composer composer = (Composer) p2;
        int flags = (Integer) p3;
        if (!composer.V(flags & 1, (flags & 0x13) != 0x12)) {
            composer.Y();
            return Unit.INSTANCE;
        }
        ComposeModifier column = PaddingModifiers.padding(SizeModifiers.fillMaxSize(AllPassModifier.INSTANCE, 1.0f), 24f, 16f, 24f, 16f);
        Columns.column(column, (TwoArgCallback) (c, f) -> {
            Composer inner = (Composer) c;
            inner.startReplaceGroup(0x7ac4);
            if (target == null) {
                List devices = model.devices;
                for (Object item : devices) {
                    BindingTarget device = (BindingTarget) item;
                    ComposeModifier row = ClickModifiers.clickable(SizeModifiers.fillMaxWidth(AllPassModifier.INSTANCE, 1.0f), model.available, null,
                            null, (Action) () -> onSelect.invoke(device.address), 12);
                    if (tecno) {
                        row = Boxing.background(row, DefaultEasing.SURFACE_COLOR, null);
                    }
                    inner.startMovableGroup(0x7ac5, device.address);
                    inner.emitContainer(0x7ac6, LayoutKind.ROW, PaddingModifiers.padding(row, 0f, 12f, 0f, 12f), (TwoArgCallback) (rc, rf) -> {
                        HomeScreen.text(device.name + " (" + device.address + ")", (Composer) rc);
                        return Unit.INSTANCE;
                    });
                    inner.endGroup(false);
                }
                ButtonComponents.button(onQrScan, SizeModifiers.fillMaxWidth(AllPassModifier.INSTANCE, 1.0f), model.available, null,
                        new ButtonColors(0L, color, 0L, 0L), null, new ContentRenderer((byte) 5), inner, 0, 0);
            } else {
                HomeScreen.text(target.name + " (" + target.address + ")", inner);
                HomeScreen.text(StringResources.stringResource(model.connection, inner), inner);
                inner.startReplaceGroup(0x7ac7);
                if (!model.working) {
                    Buttons.button(onRetry, EmptyModifier.INSTANCE, true, null, null, null, null, null, new ByteTagged(model, (byte) 3), inner, 0, 0);
                }
                inner.endReplaceGroup(false);
            }
            inner.endReplaceGroup(false);
            return Unit.INSTANCE;
        }, composer);
        return Unit.INSTANCE;
    }
}
