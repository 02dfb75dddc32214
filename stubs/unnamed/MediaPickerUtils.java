package unnamed;

/**
 * Compose UI's invalidateMeasurement(node) under the name the decompiled text node code calls it
 * (part of the Compose stand-in): the node is measured again. The stand-in does not measure, so
 * this marks the node invalidated, as StateCollector.notifyChanged (invalidateDraw) does.
 */
public final class MediaPickerUtils {
    private MediaPickerUtils() {
    }

    public static void markDirty(Node node) {
        node.invalidateNode();
    }
}
