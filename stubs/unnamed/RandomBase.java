package unnamed;

/* Stand-in for kotlin.random's platform random base: subclasses give nextRandomInt, the rest derives from it. */
public abstract class RandomBase {
    public final int seed;

    public RandomBase(int seed) {
        this.seed = seed;
    }

    public abstract int nextRandomInt();

    public int nextBits(int bitCount) {
        return (nextRandomInt() >>> (32 - bitCount)) & (-bitCount >> 31);
    }
}
