package unnamed;

import java.util.Objects;

/*
 * Stand-in for Compose UI's ParagraphStyle under its obfuscated name (part of the Compose stand-in):
 * a text align (a), text direction (b), line height (c, a packed TextUnit), text indent (d),
 * platform style (e), line height style (f), line break (g), hyphens (h) and text motion (i); 0 or
 * null is unset. StyleCopies.copy merges another style's set fields over one.
 */
public final class un3 {
    public final int a;
    public final int b;
    public final long c;
    public final g05 d;
    public final ir3 e;
    public final zi2 f;
    public final int g;
    public final int h;
    public final z05 i;

    public un3(int textAlign, int textDirection, long lineHeight, g05 textIndent, ir3 platformStyle, zi2 lineHeightStyle,
            int lineBreak, int hyphens, z05 textMotion) {
        this.a = textAlign;
        this.b = textDirection;
        this.c = lineHeight;
        this.d = textIndent;
        this.e = platformStyle;
        this.f = lineHeightStyle;
        this.g = lineBreak;
        this.h = hyphens;
        this.i = textMotion;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof un3)) return false;
        un3 o = (un3) other;
        return a == o.a && b == o.b && n15.a(c, o.c) && Objects.equals(d, o.d) && Objects.equals(e, o.e)
                && Objects.equals(f, o.f) && g == o.g && h == o.h && Objects.equals(i, o.i);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c, d, e, f, g, h, i);
    }
}
