/*
 * Function1 singleton whose invoke ignores its argument and returns Boolean.FALSE;
 * PaletteSelectDialog hands it to GridListController.
 */
package app.palette;

import functions.Function1;
import lambdas.Lambda;
import strings.StringDecoder;

public final class FalseFilter extends Lambda implements Function1 {
    public static final FalseFilter instance = new FalseFilter();

    public FalseFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        StringDecoder.decode(-7148270423606545920L);
        return Boolean.FALSE;
    }
}
