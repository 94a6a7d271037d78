/*
 * Supplies the calling thread's ThreadLocalRandom as the Random source, after confirming it is not
 * null.
 */
package app.util.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import checks.Checks;
import app.util.strategy.RandomSourceBase;

public final class ThreadLocalRandomProvider extends RandomSourceBase {

    @Override
    public final Random getRandom() {
        // Each thread gets its own generator from current(), so the returned object belongs to the
        // thread that asked for it.
        ThreadLocalRandom random = ThreadLocalRandom.current();
        Checks.checkNotNullValue(random, "current()");
        return random;
    }
}
