package unnamed;

import android.graphics.Typeface;
import android.os.Build;

/**
 * Stand-in for Compose UI's FontFamily.Resolver under its obfuscated name (part of the Compose
 * stand-in): b resolves a family, weight, style (1 italic) and synthesis bits to an Android
 * typeface: the family's typeface (the platform default for FontFamily.Default) at that weight and
 * style.
 */
public class so1 {
    public b95 b(ro1 family, FontWeight weight, int style, int synthesis) {
        Typeface base = family != null ? family.typeface() : null;
        if (base == null) {
            base = Typeface.DEFAULT;
        }
        boolean italic = style == 1;
        Typeface typeface;
        if (Build.VERSION.SDK_INT >= 28) {
            typeface = Typeface.create(base, weight.weight, italic);
        } else {
            int platformStyle = (weight.weight >= 600 ? Typeface.BOLD : Typeface.NORMAL) | (italic ? Typeface.ITALIC : 0);
            typeface = Typeface.create(base, platformStyle);
        }
        return new b95(typeface);
    }
}
