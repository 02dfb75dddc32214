package unnamed;

/*
 * Stand-in for Guava's ComparisonChain: `start` is the chain with no difference yet; each
 * compare step keeps the first non-zero result.
 */
public abstract class OrderingChain {
    public static final OrderingChain start = new Active();

    public abstract OrderingChain compareBooleans(boolean left, boolean right);

    public abstract int result();

    private static final class Active extends OrderingChain {
        @Override
        public OrderingChain compareBooleans(boolean left, boolean right) {
            int c = Boolean.compare(left, right);
            return c == 0 ? this : new Done(c);
        }

        @Override
        public int result() {
            return 0;
        }
    }

    private static final class Done extends OrderingChain {
        private final int value;

        Done(int value) {
            this.value = value;
        }

        @Override
        public OrderingChain compareBooleans(boolean left, boolean right) {
            return this;
        }

        @Override
        public int result() {
            return value;
        }
    }
}
