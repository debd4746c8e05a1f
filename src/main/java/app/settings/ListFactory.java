/*
 * Factory that returns a new IntOption built with 15 on every call, so no two calls share an
 * instance; the argument is ignored.
 */
package app.settings;

import pa.Function1;
import pc.IntOption;
import qa.Lambda;

public final class ListFactory extends Lambda implements Function1 {
    public static final ListFactory INSTANCE = new ListFactory();

    @Override
    public final Object invoke(Object o) {
        return new IntOption(15);
    }

    public ListFactory() {
        super(1);
    }
}
