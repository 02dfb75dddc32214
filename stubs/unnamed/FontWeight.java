package unnamed;

/**
 * Stand-in for Compose UI's FontWeight (part of the Compose stand-in): a weight from 1 to 1000;
 * a Text of weight 600 or more shows bold. rp1, FontWeights and FontWeightValues hold its
 * constants under their callers' names.
 */
public final class FontWeight extends Transform implements Comparable<FontWeight> {
    public static final FontWeight Normal = new FontWeight(400);
    public static final FontWeight Medium = new FontWeight(500);
    public static final FontWeight SemiBold = new FontWeight(600);
    public static final FontWeight Bold = new FontWeight(700);
    /** The same constants under the names CompatUtils' typeface code uses. */
    public static final FontWeight NORMAL = Normal;
    public static final FontWeight BOLD = Bold;
    /** The weight of a dialog's title (SettingsItemContent): Medium, as the app's other 18-20sp titles. */
    public static final FontWeight titleWeight = Medium;

    public final int weight;

    public FontWeight(int weight) {
        if (weight < 1 || weight > 1000) {
            throw new IllegalArgumentException("Font weight can be in range [1, 1000]. Current value: " + weight);
        }
        this.weight = weight;
    }

    /** Whether a Text of this weight (a FontWeight or null) shows bold. */
    static boolean isBold(Object fontWeight) {
        return fontWeight instanceof FontWeight && ((FontWeight) fontWeight).weight >= 600;
    }

    /** The Typeface style of a weight and a font style (1 = italic): bold from weight 600. */
    public static int typefaceStyle(FontWeight fontWeight, int style) {
        boolean bold = fontWeight.weight >= 600;
        boolean italic = style == 1;
        if (bold && italic) {
            return android.graphics.Typeface.BOLD_ITALIC;
        }
        if (bold) {
            return android.graphics.Typeface.BOLD;
        }
        return italic ? android.graphics.Typeface.ITALIC : android.graphics.Typeface.NORMAL;
    }

    @Override
    public int compareTo(FontWeight other) {
        return Integer.compare(weight, other.weight);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FontWeight && ((FontWeight) o).weight == weight;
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
