package unnamed;

import android.graphics.Typeface;

/**
 * Stand-in for Compose's FontWeight (weight 1..1000) and the Android typeface style it maps to.
 */
public final class TypefaceWeight implements Comparable<TypefaceWeight> {
    public static final TypefaceWeight NORMAL = new TypefaceWeight(400);
    public static final TypefaceWeight BOLD = new TypefaceWeight(700);

    public final int weight;

    public TypefaceWeight(int weight) {
        if (weight < 1 || weight > 1000) {
            throw new IllegalArgumentException("Font weight can be in range [1, 1000]. Current value: " + weight);
        }
        this.weight = weight;
    }

    /** The Typeface style of a weight and a font style (1 = italic): bold from weight 600. */
    public static int typefaceStyle(TypefaceWeight fontWeight, int style) {
        boolean bold = fontWeight.weight >= 600;
        boolean italic = style == 1;
        if (bold && italic) {
            return Typeface.BOLD_ITALIC;
        }
        if (bold) {
            return Typeface.BOLD;
        }
        return italic ? Typeface.ITALIC : Typeface.NORMAL;
    }

    @Override
    public int compareTo(TypefaceWeight other) {
        return Integer.compare(weight, other.weight);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TypefaceWeight && ((TypefaceWeight) other).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }

    @Override
    public String toString() {
        return "FontWeight(weight=" + weight + ")";
    }
}
