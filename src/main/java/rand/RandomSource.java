package rand;

import java.util.Random;

/** The app's shared source of random numbers. */
public final class RandomSource extends Random {
    public static final RandomSource DEFAULT = new RandomSource();
}
