/*
 * A single empty map, reached through i. AbstractMap over an empty entry set means lookups find
 * nothing and put throws UnsupportedOperationException. It prints as {}.
 */
package ga;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

@SuppressWarnings("rawtypes")
public final class o_2 extends AbstractMap implements Serializable {
    public static final o_2 i = new o_2();

    private o_2() {
    }

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }

    @Override
    public String toString() {
        return "{}";
    }
}
