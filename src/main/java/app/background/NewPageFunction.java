/*
 * Stateless transform, shared through INSTANCE, that casts the AppScreen it receives, reads
 * nothing from it, and returns a new Page constructed with 96.
 */
package app.background;

import app.functions.Transform;
import app.pages.Page;
import app.refs.FunctionBase;
import app.settings.AppScreen;
import app.util.ItemHelper;

public final class NewPageFunction extends FunctionBase implements Transform {
    public static final NewPageFunction INSTANCE = new NewPageFunction();

    public NewPageFunction() {
        super(1);
    }

    @Override
    public final Object apply(Object obj) {
        AppScreen item = (AppScreen) obj;
        ItemHelper.decode(-2820677803769L);
        return new Page(96);
    }
}
