package unnamed;

/**
 * Stand-in for Compose UI's stringResource (part of the Compose stand-in), under the name these
 * callers use: the string of a resource id (formatted with the given arguments), from the
 * composition's context.
 */
public final class PointUtils {
    private PointUtils() {
    }

    /** kotlin's listOf(element): an immutable one-element list. */
    public static java.util.List<Object> singletonList(Object element) {
        return java.util.Collections.singletonList(element);
    }

    public static String stringResource(int id, Composer composer) {
        return composer.context().getString(id);
    }

    public static String stringResource(int id, Object[] formatArgs, Composer composer) {
        return composer.context().getString(id, formatArgs);
    }

    public static String getString(int id, Composer composer) {
        return composer.context().getString(id);
    }

    /**
     * Not Compose: the missing parts a failed badge sync reports (DeviceLinkSession), the reason
     * first, then the parts that were not read.
     */
    public static java.util.Set<String> failureOf(String reason, java.util.Set<String> missing) {
        java.util.LinkedHashSet<String> parts = new java.util.LinkedHashSet<>();
        parts.add(reason);
        parts.addAll(missing);
        return java.util.Collections.unmodifiableSet(parts);
    }

    /* Compose geometry Rect(offset, size): the rectangle at a packed offset with a packed size (x/width in the high, y/height in the low 32 bits). */
    public static RectF2 zeroTo(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) (offset & 4294967295L));
        return new RectF2(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) (size & 4294967295L)));
    }

    /* Four small non-negative ints (each below 65536) packed into one long, the first in the
     * highest 16 bits: the shared empty value of EmptyValues. */
    public static long pack(int a, int b, int c, int d) {
        return ((long) (a & 0xFFFF) << 48) | ((long) (b & 0xFFFF) << 32) | ((long) (c & 0xFFFF) << 16) | (long) (d & 0xFFFF);
    }

    /** Flow.collectAsState(initial) (FlowStates), under this caller's name; changed and defaults are unused. */
    public static ObservableState collectAsState(kotlinx.coroutines.flow.Flow flow, Object initial, Composer composer, int changed, int defaults) {
        return FlowStates.collectAsState(flow, initial, composer);
    }

    /** Rect.fromOffsetAndSize: topLeft and size packed as two floats each (x/width high, y/height low). */
    public static RectValue createRect(long topLeft, long size) {
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) (topLeft & 0xffffffffL));
        return new RectValue(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) (size & 0xffffffffL)));
    }

    /** Maps a font file (a content or file Uri) read-only into memory (TypefaceCompatUtil.mmap); null when it cannot be opened. */
    public static java.nio.MappedByteBuffer mapFont(android.content.Context context, android.net.Uri uri) {
        try (android.os.ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(uri, "r")) {
            if (pfd == null) {
                return null;
            }
            try (java.io.FileInputStream in = new java.io.FileInputStream(pfd.getFileDescriptor())) {
                java.nio.channels.FileChannel channel = in.getChannel();
                return channel.map(java.nio.channels.FileChannel.MapMode.READ_ONLY, 0, channel.size());
            }
        } catch (java.io.IOException | RuntimeException e) {
            return null;
        }
    }

    /**
     * Compose's positionChange: how far the pointer moved since the previous event, a packed
     * Offset; zero for a consumed change unless ignoreConsumed.
     */
    public static long positionChange(PointerInputChange change, boolean ignoreConsumed) {
        if (!ignoreConsumed && change.isConsumed()) {
            return Angle.pack(0f, 0f);
        }
        return Angle.subtract(change.position, change.previousPosition);
    }

    /** OkHttp's String.toMediaType(): the parsed media type; IllegalArgumentException when malformed. */
    public static ParsedMediaType parseMediaType(String value) {
        return ParsedMediaType.parse(value);
    }

    /**
     * Modifier.statusBarsPadding() under the name a route's page uses (see ObjectUtils.padded): no
     * inset in the stand-in, whose views sit below the status bar.
     */
    public static f83 decorate(ComposeModifier modifier) {
        return ObjectUtils.padded(modifier);
    }
}
