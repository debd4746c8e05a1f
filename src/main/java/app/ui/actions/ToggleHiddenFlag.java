/*
 * Function applied to a ChannelPrefs that writes Boolean.TRUE to its flag when c0_2.b(channel's
 * current EPG flag, TRUE) is false, and null otherwise. Only TRUE or null is ever stored, never
 * FALSE.
 */
package app.ui.actions;

import app.epg.ChannelPrefs;
import channel.Channel;
import kotlin.Unit;
import pa.Function1;
import qa.Lambda;

public final class ToggleHiddenFlag extends Lambda implements Function1 {
    public final Channel channel;

    public ToggleHiddenFlag(Channel channel) {
        super(1);
        this.channel = channel;
    }

    @Override
    public final Object invoke(Object obj) {
        ChannelPrefs prefs = (ChannelPrefs) obj;
        Boolean hidden = !androidx.lifecycle.c0_2.b(this.channel.getEpg().flag, Boolean.TRUE);
        prefs.flag = !hidden.booleanValue() ? null : hidden;
        return Unit.INSTANCE;
    }
}
