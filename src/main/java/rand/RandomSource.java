/*
 * A Kotlin Random shared through DEFAULT, with every bit drawn from one java.util.Random.
 */
package rand;

import kotlin.random.Random;

/** The app's shared source of random numbers. */
public final class RandomSource extends Random {
    public static final RandomSource DEFAULT = new RandomSource();

    private final java.util.Random random = new java.util.Random();

    @Override
    public int nextBits(int bitCount) {
        // Keeps the top bitCount bits. For example, 8 shifts by 24 and gives 0 to 255. Zero is
        // handled separately because a shift by 32 leaves the int unchanged in Java.
        return bitCount == 0 ? 0 : random.nextInt() >>> (32 - bitCount);
    }
}
