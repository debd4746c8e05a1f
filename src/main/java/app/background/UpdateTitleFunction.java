/*
 * Stateless transform, shared through INSTANCE, that returns the check-for-updates string from the
 * app instance for any AppScreen; the screen is cast, but its contents are not read.
 */
package app.background;

import bg.varnalan.tv.R;

import app.functions.Transform;
import app.refs.FunctionBase;
import app.settings.AppScreen;
import app.util.ItemHelper;

import studio.daldefen.ottnavigator.MainApp;

public final class UpdateTitleFunction extends FunctionBase implements Transform {
    public static final UpdateTitleFunction INSTANCE = new UpdateTitleFunction();

    public UpdateTitleFunction() {
        super(1);
    }

    @Override
    public final Object apply(Object obj) {
        AppScreen screen;
        Object value;

        screen = (AppScreen) obj;
        ItemHelper.decode(-2601634471673L);

        // The string is looked up on every call, so it follows the app's current resource
        // configuration.
        value = MainApp.Companion.instance().getString(R.string.check_for_updates);

        ItemHelper.decode(-2614519373561L);
        return value;
    }
}
