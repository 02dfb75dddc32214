package unnamed;

/**
 * kotlin.Triple under the obfuscated name its callers use (part of the Kotlin runtime joins):
 * W, X and Y are first, second and third. kotlin.Triple is final, so this holds the three values
 * itself; equality and text as the data class's.
 */
public final class p65 implements java.io.Serializable {
    public final Object W;
    public final Object X;
    public final Object Y;

    public p65(Object first, Object second, Object third) {
        this.W = first;
        this.X = second;
        this.Y = third;
    }

    public Object getFirst() {
        return W;
    }

    public Object getSecond() {
        return X;
    }

    public Object getThird() {
        return Y;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof p65)) return false;
        p65 other = (p65) o;
        return java.util.Objects.equals(W, other.W) && java.util.Objects.equals(X, other.X) && java.util.Objects.equals(Y, other.Y);
    }

    @Override
    public int hashCode() {
        return (java.util.Objects.hashCode(W) * 31 + java.util.Objects.hashCode(X)) * 31 + java.util.Objects.hashCode(Y);
    }

    @Override
    public String toString() {
        return "(" + W + ", " + X + ", " + Y + ")";
    }
}
