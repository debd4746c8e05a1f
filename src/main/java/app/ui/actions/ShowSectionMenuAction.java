/*
 * Shows a menu with three choices, yes, auto-detected and no, for a section setting. For each
 * entry, k reads Preferences.getChoice(true) and passes the result of checking it against "yes",
 * "auto" or "no" to addItem, so the stored value decides which entry starts marked. Each entry
 * carries its own action bound to the owner.
 */
package app.ui.actions;

import bg.varnalan.tv.R;
import app.palette.ChannelMenu;
import app.settings.Preferences;
import studio.daldefen.ottnavigator.OttApp;

public final class ShowSectionMenuAction extends qa.h_2 implements pa.a_2 {
    public final SettingsMenuBuilder owner;

    @Override
    public final Object k() {
        SettingsMenuBuilder owner = this.owner;
        owner.getClass();
        OttApp app = OttApp.instance;
        String s_cfg = OttApp.AppServices.get().getString(R.string.cfg_section_desc);
        // Like the suggestion menu in SuggestProviderTask, this menu has no action of its own and
        // uses the constant 6.
        ChannelMenu menu = new ChannelMenu(s_cfg, null, false, 6);
        String s_yes = OttApp.AppServices.get().getString(R.string.yes);
        Preferences prefs = Preferences.instance;
        boolean choiceYes = androidx.lifecycle.c0_2.b(prefs.getChoice(true), "yes");
        // choiceYes goes to the argument slot used for the marked state, and the same position is
        // used for auto and no below.
        ChannelMenu.addItem(menu, s_yes, null, null, false, false, null, null, null, null, choiceYes, false, null, null, null, new SectionYesAction(owner), 31742);
        String s_auto = OttApp.AppServices.get().getString(R.string.auto_detected);
        boolean choiceAuto = androidx.lifecycle.c0_2.b(prefs.getChoice(true), "auto");
        ChannelMenu.addItem(menu, s_auto, null, null, false, false, null, null, null, null, choiceAuto, false, null, null, null, new SectionAutoAction(owner), 31742);
        String s_no = OttApp.AppServices.get().getString(R.string.no);
        boolean choiceNo = androidx.lifecycle.c0_2.b(prefs.getChoice(true), "no");
        ChannelMenu.addItem(menu, s_no, null, null, false, false, null, null, null, null, choiceNo, false, null, null, null, new SectionNoAction(owner), 31742);
        // The menu is shown with the value that owner.owner.P() returns, not with an activity.
        menu.show(owner.owner.P());
        return kotlin.Unit.INSTANCE;
    }

    public ShowSectionMenuAction(SettingsMenuBuilder owner) {
        super(0);
        this.owner = owner;
    }
}
