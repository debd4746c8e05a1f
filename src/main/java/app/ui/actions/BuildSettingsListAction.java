/*
 * Shows the layout choice menu for a settings screen. It is one ChannelMenu titled by the list
 * view resource, with five entries: list, large cards, small cards, horizontal gallery and
 * vertical gallery. Each entry's tenth argument is computed by androidx.lifecycle.c0_2.b from the
 * stored VIEW_MODE string and that entry's key ("list", "card", "card_s", "hor", "vert"). Each
 * entry's action gets the same SettingsMenuBuilder, so a choice reports back to the screen that
 * opened the menu.
 */
package app.ui.actions;

import app.palette.ChannelMenu;
import app.settings.Preferences;
import bg.varnalan.tv.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.OttApp;

public final class BuildSettingsListAction extends Lambda implements Function0 {
    public BuildSettingsListAction(SettingsMenuBuilder host) { super(0); this.host = host; }
    public final SettingsMenuBuilder host;

    @Override
    public final Object invoke() {
        SettingsMenuBuilder settingsMenuBuilder = host;
        OttApp dVar = OttApp.instance;
        String string = OttApp.AppServices.get().getString(R.string.setting_list_view_title);
        // The back action is null here, unlike the categories menu, which passes one.
        ChannelMenu fVar = new ChannelMenu(string, null, false, 6);
        String string2 = OttApp.AppServices.get().getString(R.string.setting_list_view1);
        // VIEW_MODE is read again with getString(true) for each of the five entries rather than
        // once. Each key is a distinct literal, for example "card" and "card_s".
        Preferences q = Preferences.VIEW_MODE;
        ChannelMenu.addItem(fVar, string2, null, null, false, false, null, null, null, null, androidx.lifecycle.c0_2.b(q.getString(true), "list"), false, null, null, null, new ListViewModeAction(settingsMenuBuilder), 31742);
        ChannelMenu.addItem(fVar, OttApp.AppServices.get().getString(R.string.large_cards), null, null, false, false, null, null, null, null, androidx.lifecycle.c0_2.b(q.getString(true), "card"), false, null, null, null, new LargeCardsViewModeAction(settingsMenuBuilder), 31742);
        ChannelMenu.addItem(fVar, OttApp.AppServices.get().getString(R.string.small_cards), null, null, false, false, null, null, null, null, androidx.lifecycle.c0_2.b(q.getString(true), "card_s"), false, null, null, null, new CardHideAction(settingsMenuBuilder), 31742);
        ChannelMenu.addItem(fVar, OttApp.AppServices.get().getString(R.string.horizontal_gallery_view), null, null, false, false, null, null, null, null, androidx.lifecycle.c0_2.b(q.getString(true), "hor"), false, null, null, null, new SetHorizontalLayoutAction(settingsMenuBuilder), 31742);
        ChannelMenu.addItem(fVar, OttApp.AppServices.get().getString(R.string.vertical_gallery_view), null, null, false, false, null, null, null, null, androidx.lifecycle.c0_2.b(q.getString(true), "vert"), false, null, null, null, new SetVerticalLayoutAction(settingsMenuBuilder), 31742);
        // The menu is presented only after all five entries are added, through the builder's
        // owner.
        fVar.present(settingsMenuBuilder.owner.P());
        return Unit.INSTANCE;
    }
}
