package unnamed;

import com.google.common.collect.ComparisonChain;

import java.util.Comparator;

/*
 * Guava's ComparisonChain under its obfuscated name: a is ComparisonChain.start(); a(int, int) is
 * compare, c(left, right, comparator) compare with a comparator, d(bool, bool) compareFalseFirst
 * and f() the result. Each step hands on to the served Guava chain.
 */
public final class bi0 {
    public static final bi0 a = new bi0(ComparisonChain.start());

    private final ComparisonChain chain;

    private bi0(ComparisonChain chain) {
        this.chain = chain;
    }

    public bi0 a(int left, int right) {
        return new bi0(chain.compare(left, right));
    }

    @SuppressWarnings("unchecked")
    public bi0 c(Object left, Object right, Comparator comparator) {
        return new bi0(chain.compare(left, right, comparator));
    }

    public bi0 d(boolean left, boolean right) {
        return new bi0(chain.compareFalseFirst(left, right));
    }

    public int f() {
        return chain.result();
    }
}
