package app.epg2;

import android.app.Activity;

import app.palette.ChannelMenu;
import common.Source;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Lets the user pick which channel of a guide source a channel takes its programmes from. */
public final class SourceChooser {
    private SourceChooser() {
    }

    /**
     * Lists the source's channels under the channel's name, ticking the one of the same name. A pick
     * hands the guide match "key:name" to onSelected; cancelling, or a source without channels,
     * runs onFallback.
     */
    @SuppressWarnings("unchecked")
    public static void show(Activity activity, Source source, String name, Function1 onSelected, Function0 onFallback) {
        if (source == null || source.channelNames == null || source.channelNames.isEmpty()) {
            onFallback.invoke();
            return;
        }
        ChannelMenu menu = new ChannelMenu(name, onFallback, false, 4);
        for (String channelName : source.channelNames) {
            String match = source.key + ":" + channelName;
            ChannelMenu.addItem(menu, channelName, null, null, false, false, null, null, null, null,
                    channelName.equalsIgnoreCase(name), false, null, null, null, () -> {
                        onSelected.invoke(match);
                        return kotlin.Unit.INSTANCE;
                    }, 31742);
        }
        menu.show(activity);
    }
}
