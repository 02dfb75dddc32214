package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/* Stand-in for kotlin.collections' array helpers (setOf, listOf, take, copyInto, joinToString). */
public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    public static Set setOf(Object[] elements) {
        return new LinkedHashSet<>(Arrays.asList(elements));
    }

    public static List listOf(Object[] elements) {
        return Arrays.asList(elements);
    }

    public static List asList(Object[] elements) {
        return Arrays.asList(elements);
    }

    /* The first count bytes, boxed. */
    public static List<Byte> take(byte[] bytes, int count) {
        if (count < 0) {
            throw new IllegalArgumentException("Requested element count " + count + " is less than zero.");
        }
        int n = Math.min(count, bytes.length);
        ArrayList<Byte> out = new ArrayList<>(n);
        for (int i = 0; i < n; i++) {
            out.add(bytes[i]);
        }
        return out;
    }

    /* source[startIndex, endIndex) copied into destination at destinationOffset. */
    public static byte[] copyInto(int destinationOffset, int startIndex, int endIndex, byte[] source, byte[] destination) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    /* Each byte formatted and joined with separator; the mask only says which defaults apply. */
    public static String joinToString(byte[] bytes, String separator, ByteFormatter transform, int defaultsMask) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            if (i > 0) {
                out.append(separator);
            }
            out.append(transform.format(bytes[i]));
        }
        return out.toString();
    }

    /* Arrays.fill of the whole array. */
    public static void fill(Object[] array, Object value) {
        Arrays.fill(array, value);
    }

    /* Arrays.fill of [fromIndex, toIndex), outlined as (from, to, value, array). */
    public static void fillRange(int fromIndex, int toIndex, Object value, Object[] array) {
        Arrays.fill(array, fromIndex, toIndex, value);
    }

    /* source[startIndex, endIndex) copied into destination at destinationOffset. */
    public static Object[] copyIntoDefault(int destinationOffset, int startIndex, int endIndex, Object[] source, Object[] destination) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    /* source[0, endIndex) copied into destination at destinationOffset: copyInto with its start left
       at the default 0 (the mask names the defaulted parameters). */
    public static Object[] copyPrefix(int destinationOffset, int endIndex, int defaultsMask, Object[] source, Object[] destination) {
        System.arraycopy(source, 0, destination, destinationOffset, endIndex);
        return destination;
    }

    public static Set toSet(Object[] elements) {
        return new LinkedHashSet<>(Arrays.asList(elements));
    }

    /** kotlin's listOfNotNull(vararg elements) under the obfuscated callers' name c0. */
    public static List c0(Object[] elements) {
        ArrayList<Object> list = new ArrayList<>(elements.length);
        for (Object element : elements) {
            if (element != null) {
                list.add(element);
            }
        }
        return list;
    }

    /**
     * Compose's PointerEvent.calculateCentroid: the mean position (current or previous) of the
     * pointers pressed in both this and the previous event, as a packed Offset; Angle.UNSPECIFIED
     * when there is none.
     */
    public static long centroid(PointerEvent event, boolean useCurrent) {
        float x = 0f;
        float y = 0f;
        int weight = 0;
        for (PointerInputChange change : event.changes) {
            if (change.pressed && change.previousPressed) {
                long position = useCurrent ? change.position : change.previousPosition;
                x += Angle.x(position);
                y += Angle.y(position);
                weight++;
            }
        }
        return weight == 0 ? Angle.UNSPECIFIED : Angle.pack(x / weight, y / weight);
    }

    /**
     * Compose's PointerEvent.calculateCentroidSize: the mean distance of those pointers from their
     * centroid; 0 when there is none.
     */
    public static float centroidSize(PointerEvent event, boolean useCurrent) {
        long centroid = centroid(event, useCurrent);
        if (centroid == Angle.UNSPECIFIED) {
            return 0f;
        }
        float distance = 0f;
        int weight = 0;
        for (PointerInputChange change : event.changes) {
            if (change.pressed && change.previousPressed) {
                long position = useCurrent ? change.position : change.previousPosition;
                distance += Angle.distance(Angle.subtract(position, centroid));
                weight++;
            }
        }
        return distance / weight;
    }

    /** The angle of a packed Offset in degrees (0 for the zero offset), as the transform detector measures rotation. */
    public static float angle(long offset) {
        float x = Angle.x(offset);
        float y = Angle.y(offset);
        if (x == 0f && y == 0f) {
            return 0f;
        }
        return (float) (-Math.atan2(x, y) * 180.0 / Math.PI);
    }
}
