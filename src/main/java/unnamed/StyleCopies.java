/*
 * Builds a copy of an un3 style in which each argument that is zero or null, or for the packed
 * long has no bits under 0xff00000000, falls back to the field it would replace. When every
 * argument is unset or already equal to the base value, the same instance is returned and no new
 * un3 is allocated.
 */
package unnamed;

public abstract class StyleCopies {
    /**
     * DEFAULT_MASK is copied from n15.c once, when the class initializes.
     */
    public static final long DEFAULT_MASK;
    public static final int DEFAULT_FLAGS = 0;

    static {
        o15[] table = n15.b;
        DEFAULT_MASK = n15.c;
    }

    // Returns the base style itself when no argument would change it; zero or null arguments keep the base values.
    public static final un3 copy(un3 style, int i, int i2, long j, g05 firstOption, ir3 secondOption, zi2 thirdOption, int i3, int i4, z05 fourthOption) {
        if (i == 0 || i == style.a) {
            o15[] table = n15.b;
            // Zero bits under 0xff00000000 mark the packed value as unset.
            if (((j & 0xff00000000L) == 0L || n15.a(j, style.c)) && (firstOption == null || firstOption.equals(style.d))
                    && (i2 == 0 || i2 == style.b) && (secondOption == null || secondOption.equals(style.e))
                    && (thirdOption == null || thirdOption.equals(style.f)) && (i3 == 0 || i3 == style.g)
                    && (i4 == 0 || i4 == style.h) && (fourthOption == null || fourthOption.equals(style.i))) {
                return style;
            }
        }
        o15[] table = n15.b;
        // Example: j = 0 gives 0 under the mask, so style.c is used, while any j with a bit set in
        // that byte is kept as given.
        if ((j & 0xff00000000L) == 0L) {
            j = style.c;
        }
        if (firstOption == null) {
            firstOption = style.d;
        }
        if (i == 0) {
            i = style.a;
        }
        if (i2 == 0) {
            i2 = style.b;
        }
        if (secondOption == null) {
            secondOption = style.e;
        }
        if (thirdOption == null) {
            thirdOption = style.f;
        }
        if (i3 == 0) {
            i3 = style.g;
        }
        if (i4 == 0) {
            i4 = style.h;
        }
        if (fourthOption == null) {
            fourthOption = style.i;
        }
        return new un3(i, i2, j, firstOption, secondOption, thirdOption, i3, i4, fourthOption);
    }
}
