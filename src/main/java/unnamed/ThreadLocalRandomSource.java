/*
 * RandomBase whose ints come from the calling thread's ThreadLocalRandom. The generator is fetched
 * on every call, so each thread draws from its own.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public abstract class ThreadLocalRandomSource extends RandomBase {
    @Override
    public final int nextRandomInt() {
        return getRandom().nextInt();
    }

    public Random getRandom() {
        ThreadLocalRandom threadLocalRandom = ThreadLocalRandom.current();
        return threadLocalRandom;
    }

    public ThreadLocalRandomSource() {
        super(0);
    }
}
