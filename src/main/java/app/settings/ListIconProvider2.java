/*
 * Icon supplier that ignores its argument and returns the V1 constant of
 * net.steamcrafted.materialiconlib.a_2.b_2 on every call.
 */
package app.settings;

import pa.Function1;
import qa.Lambda;

public final class ListIconProvider2 extends Lambda implements Function1 {
    public static final ListIconProvider2 INSTANCE = new ListIconProvider2();

    @Override
    public final Object invoke(Object o) {
        return net.steamcrafted.materialiconlib.a_2.b_2.V1;
    }

    public ListIconProvider2() {
        super(1);
    }
}
