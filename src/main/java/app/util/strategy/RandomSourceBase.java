/*
 * A Strategy whose resolve draws the next int, over the full int range, from whatever Random the
 * subclass returns.
 */
package app.util.strategy;

import java.util.Random;

/**
 * A Strategy whose values come from a java.util.Random supplied by the subclass.
 */
public abstract class RandomSourceBase extends Strategy {
    public abstract Random getRandom();

    @Override
    public int resolve() {
        return getRandom().nextInt();
    }
}
