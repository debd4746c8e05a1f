/*
 * Holds i, a shared Random that takes every bit it draws from Kotlin's Random.Default.
 */
package sa;

public abstract class c_2 extends kotlin.random.Random {
    public static final c_2 i = new c_2() {
        @Override
        public int nextBits(int bitCount) {
            return kotlin.random.Random.Default.nextBits(bitCount);
        }
    };
}
