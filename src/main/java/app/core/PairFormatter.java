/*
 * Formats a b_2 as its i cast to String, then " -> ", then j's intValue, so i "news" with j 5.9
 * gives "news -> 5".
 */
package app.core;

import fa.b_2;
import pa.l_2;
import qa.h_2;

public final class PairFormatter extends h_2 implements l_2 {
    public static final PairFormatter INSTANCE = new PairFormatter();

    public PairFormatter() {
        super(1);
    }

    @Override
    public final Object b(Object o) {
        b_2 pair = (b_2) o;
        return (String) pair.i + " -> " + ((Number) pair.j).intValue();
    }
}
