/*
 * Opens the OptionsDialog for one channel from the captured activity. It passes the channel's key
 * and three CacheTables to OptionsDialog.Launcher.show: channelOptionMain, channelOptionSecond and
 * channelOptionThird.
 */
package app.ui.actions;

import android.app.Activity;

import app.options.OptionsDialog;
import app.settings.ChannelSettings;
import cache.CacheTable;
import channel.Channel;
import kotlin.Unit;
import java.util.List;
import pa.Function0;
import qa.Lambda;

public final class ShowChannelOptionsAction extends Lambda implements Function0 {
    public final Channel channel;
    public final Activity activity;

    public ShowChannelOptionsAction(Activity activity, Channel channel) {
        super(0);
        this.channel = channel;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        OptionsDialog.Launcher menu = OptionsDialog.launcher;
        String key = this.channel.key;
        // The list keeps the array order: main first, then second, then third.
        List options = bb.a_2.z(new CacheTable[]{ChannelSettings.channelOptionMain, ChannelSettings.channelOptionSecond, ChannelSettings.channelOptionThird});
        menu.getClass();
        OptionsDialog.Launcher.show(this.activity, key, options);
        return Unit.INSTANCE;
    }
}
