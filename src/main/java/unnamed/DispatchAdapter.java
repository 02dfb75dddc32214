/*
 * Lets one object serve as several callback types by pairing a subject with a kind byte fixed at
 * construction. Only accept and handleEvent branch on the kind. Every other callback casts the
 * subject to the one type it needs, so the subject must match the interface the adapter is handed
 * out as, or a ClassCastException follows. All state changed here lives on the subject or on
 * shared registries, not on the adapter.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public final class DispatchAdapter implements LongEventHandler, ValueConsumer, ValueMapper, DispatchTarget, ImageAvailableListener, InsetsListener, ArgumentCallback {
    public final byte kind;
    public final Object subject;

    /**
     * Kind is fixed at 9 and the marker is ignored; invoke later casts this subject to Dispatcher.
     */
    public DispatchAdapter(Dispatcher dispatcher, KindMarker marker) {
        this.kind = 9;
        this.subject = dispatcher;
    }

    public DispatchAdapter(Object subject, byte kind) {
        this.kind = kind;
        this.subject = subject;
    }

    @Override
    public final void accept(Object it) {
        byte b = this.kind;
        Object target = this.subject;

        // Kind 6 feeds a CueEntry to a Sink; any other kind treats the subject as an ItemHandler
        // and the value as an Item2.
        switch (b) {
            case 6:
                Sink sink = (Sink) target;
                CueEntry entry = (CueEntry) it;
                sink.put(entry);
                break;

            default:
                ItemHandler handler = (ItemHandler) target;
                Item2 item = (Item2) it;
                handler.consume(item);
                break;

        }
    }

    @Override
    public final void handleEvent(long value, ByteSource source) {
        byte b = this.kind;
        Target target = (Target) this.subject;
        // Kind 4 takes the variant path and any other kind takes the default one, and both write
        // to the target's stream.
        switch (b) {
            case 4:
                Boxing.applyVariant(value, source, target.stream);
                break;
            default:
                Boxing.applyDefault(value, source, target.stream);
        }
    }

    @Override
    public final WindowInsetsState applyWindowInsets(View v, WindowInsetsState insets) {
        Holder holder = (Holder) this.subject;
        ArrayList<Item> list = holder.items;
        WindowInsetsImpl insetsCompat = insets.impl;
        PaddingInsets currentInsets = PaddingInsets.combine(insetsCompat.insetsOf(519), insetsCompat.insetsOf(64));
        PaddingInsets currentStableInsets = PaddingInsets.combine(insetsCompat.stableInsetsOf(519), insetsCompat.stableInsetsOf(64));
        // Nothing is refreshed when both combined sets match the stored ones, so repeated
        // identical dispatches are cheap; the incoming insets are returned unchanged either way.
        if (!currentInsets.equals(holder.insets) || !currentStableInsets.equals(holder.stableInsets)) {
            holder.insets = currentInsets;
            holder.stableInsets = currentStableInsets;

            // Items are updated from the last to the first.
            for (int index = list.size() - 1; index >= 0; --index) {
                Item item = list.get(index);
                item.insets = currentInsets;
                item.stableInsets = currentStableInsets;
                item.refresh();
            }
        }

        return insets;
    }

    @Override
    public final Object apply(Object input) {
        GenericTypeAnalyzer analyzer = (GenericTypeAnalyzer) this.subject;
        TransformConfig format = (TransformConfig) input;
        // Keeps the config unless it is null, or bit 1024 of the flags is set and its format is
        // excluded; with flags 0 even an excluded format is kept.
        return format != null && ((analyzer.flags & 1024) == 0 || !FormatUtils.isExcluded(format.format)) ? format : null;
    }

    public final void removeEntry() {
        SuspendFunction2 transform = (SuspendFunction2) this.subject;
        // A new list is built and swapped in under the lock, so the old list object is never
        // edited by this method.
        synchronized (Registry.lock) {
            Iterable entries = Registry.entries;
            ArrayList remaining = new ArrayList<>(CollectionSizes.sizeOrDefault(entries, 10));
            boolean removed = false;

            // Only the first entry equal to the transform is dropped.
            for (Object item : entries) {
                if (!removed && ObjectUtils.areEqual(item, transform)) {
                    removed = true;
                    continue;
                }
                remaining.add(item);
            }

            Registry.entries = remaining;
        }
    }

    @Override
    public final void onImageAvailable(ImageFeed imageReader) {
        Controller cameraController = (Controller) this.subject;

        // Acquisition failures are logged and swallowed, and a null image is simply not queued.
        try {
            AutoCloseImage image = imageReader.acquireLatest();
            if (image != null) {
                cameraController.frames.enqueue(image);
            }
        } catch (IllegalStateException imageAcquireException) {
            CameraLogger.log("ZslControlImpl", "Failed to acquire latest image IllegalStateException = " + imageAcquireException.getMessage());
        }
    }

    @Override
    public final void invoke(Object action) {
        Dispatcher dispatcher = (Dispatcher) this.subject;
        Event event = (Event) action;
        ((DispatchOwner) dispatcher.owner).pending.getClass();
        // These getClass calls throw NullPointerException for a null pending value or event,
        // before the flag is set to true.
        event.getClass();
        event.flag.update(Boolean.TRUE);
    }
}
