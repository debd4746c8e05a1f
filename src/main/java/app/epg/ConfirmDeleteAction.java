/*
 * Opens a ChannelMenu titled with the delete-provider string and hands it two actions,
 * ProviderDeleteAction and DeleteProviderAction. Both are built from the same activity, completion
 * callback and provider.
 */
package app.epg;

import android.app.Activity;

import app.model.ParsedItem;
import app.palette.ChannelMenu;
import bg.varnalan.tv.R;
import studio.daldefen.ottnavigator.OttApp;

public final class ConfirmDeleteAction extends qa.h_2 implements pa.a_2 {
    public final Activity $activity;
    public final pa.a_2<kotlin.Unit> $onDone;
    public final ParsedItem $provider;

    public ConfirmDeleteAction(Activity activity, pa.a_2 function0, ParsedItem parsedItem) {
        super(0);
        this.$activity = activity;
        this.$provider = parsedItem;
        this.$onDone = function0;
    }

    @Override
    public final Object k() {
        Activity activity = this.$activity;
        ParsedItem parsedItem = this.$provider;
        pa.a_2<kotlin.Unit> function0 = this.$onDone;
        // The two actions are passed in this order after three nulls, and the trailing 28 goes to
        // show unchanged.
        ChannelMenu.Companion.show(activity, OttApp.AppServices.instance().getString(R.string.btn_provider_delete), null, null, null, new ProviderDeleteAction(activity, function0, parsedItem), new DeleteProviderAction(activity, function0, parsedItem), 28);
        return kotlin.Unit.INSTANCE;
    }
}
