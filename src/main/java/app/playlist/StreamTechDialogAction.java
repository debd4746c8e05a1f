/*
 * Builds and shows the stream technology menu that XtreamVodSource.addOptions opens, titled with
 * the cfg_stream_tech string and shown on settings.activity. It adds one item per map entry,
 * labelled with the entry's value, with a selected flag computed from current and the key, and
 * each item runs a ToggleAction for that key.
 */
package app.playlist;

import java.util.Map;

import app.core.ProviderSettings;
import app.palette.ChannelMenu;
import studio.daldefen.ottnavigator.OttApp;

public final class StreamTechDialogAction extends qa.h_2 implements pa.a_2 {
    public final Map<String, String> map;
    public final String current;
    public final ProviderSettings settings;
    public final XtreamVodSource source;

    public StreamTechDialogAction(Map<String, String> map, String current, ProviderSettings settings,
            XtreamVodSource source) {
        super(0);
        this.map = map;
        this.current = current;
        this.settings = settings;
        this.source = source;
    }

    @Override
    public final Object k() {
        String title = OttApp.Companion.context().getString(bg.varnalan.tv.R.string.cfg_stream_tech);
        ProviderSettings settings = this.settings;
        ItemAction action = new ItemAction(settings);
        ChannelMenu menu = new ChannelMenu(title, action, false, 4);
        // current is the stored choice that addOptions passes in, with "auto" when nothing is
        // stored, so at most the matching key is marked.
        for (Map.Entry<String, String> entry : this.map.entrySet()) {
            String key = entry.getKey();
            String str = entry.getValue();
            String current = this.current;
            Boolean selected = androidx.lifecycle.c0_2.b(current, key);
            XtreamVodSource source = this.source;
            ChannelMenu.addItem(menu, str, null, null, false, false, null, null, null, null, selected, false, null,
                    null, null, new ToggleAction(key, current, source, settings), 31742);
        }
        menu.show(settings.activity);
        return kotlin.Unit.INSTANCE;
    }
}
