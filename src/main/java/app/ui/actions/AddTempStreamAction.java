/*
 * Opens a text-entry ListDialog titled with the temporary-stream prompt, on the activity of the
 * settings menu's owning fragment. Both callbacks are built from the same menu builder: a
 * RefreshMediaLibraryAction, and an AddStreamLinkHandler whose string argument becomes the new
 * stream's link.
 */
package app.ui.actions;

import app.palette.ListDialog;
import bg.varnalan.tv.R;
import kotlin.Unit;
import pa.Function0;
import qa.Lambda;
import studio.daldefen.ottnavigator.OttApp;

public final class AddTempStreamAction extends Lambda implements Function0 {
    public final SettingsMenuBuilder owner;

    public AddTempStreamAction(SettingsMenuBuilder settingsMenuBuilder) {
        super(0);
        owner = settingsMenuBuilder;
    }

    @Override
    public final Object invoke() {
        OttApp ottApp = OttApp.INSTANCE;
        String string = OttApp.Companion.get().getString(R.string.add_temp_stream_link);
        ListDialog listDialog = new ListDialog(string, false, 6);
        SettingsMenuBuilder settingsMenuBuilder = owner;
        listDialog.show(settingsMenuBuilder.owner.getActivity(), new RefreshMediaLibraryAction(settingsMenuBuilder), new AddStreamLinkHandler(settingsMenuBuilder));
        return Unit.INSTANCE;
    }
}
