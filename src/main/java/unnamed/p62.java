/*
 * Immutable left/top/right/bottom inset values, converted from android.graphics.Insets by d and to
 * them through ml.n. c is the factory: all-zero values return the shared instance e. a and b
 * combine two values side by side, taking the max or the min. equals compares all four fields.
 */
package unnamed;

import android.graphics.Insets;

public final class p62 {
    public static final p62 e = new p62(0, 0, 0, 0);
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public p62(int left, int top, int right, int bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    public static p62 a(p62 first, p62 second) {
        // For example, (10,0,0,5) and (4,8,0,2) give (10,8,0,5) here and (4,0,0,2) from b.
        return c(Math.max(first.a, second.a), Math.max(first.b, second.b), Math.max(first.c, second.c), Math.max(first.d, second.d));
    }

    public static p62 b(p62 first, p62 second) {
        return c(Math.min(first.a, second.a), Math.min(first.b, second.b), Math.min(first.c, second.c), Math.min(first.d, second.d));
    }

    public static p62 c(int left, int top, int right, int bottom) {
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return e;
        }
        return new p62(left, top, right, bottom);
    }

    public static p62 d(Insets insets) {
        return c(insets.left, insets.top, insets.right, insets.bottom);
    }

    public final Insets e() {
        return ml.n(this.a, this.b, this.c, this.d);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || p62.class != obj.getClass()) {
            return false;
        }
        p62 other = (p62) obj;
        if (this.d != other.d) {
            return false;
        }
        if (this.a != other.a) {
            return false;
        }
        if (this.c != other.c) {
            return false;
        }
        if (this.b == other.b) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For example, (1,2,3,4) hashes to ((1·31 + 2)·31 + 3)·31 + 4 = 31810.
        return (((((this.a * 31) + this.b) * 31) + this.c) * 31) + this.d;
    }

    @Override
    public final String toString() {
        return "Insets{left=" + this.a + ", top=" + this.b + ", right=" + this.c + ", bottom=" + this.d + "}";
    }
}
