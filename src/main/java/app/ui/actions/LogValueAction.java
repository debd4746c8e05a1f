/*
 * Logs one analytics event through EventLogger under a decoded message. When value is false, the
 * group title is attached as the second argument. When value is true, an empty string is attached
 * instead.
 */
package app.ui.actions;

import app.analytics.EventLogger;
import app.epg.AppState;
import app.epg.SettingsManager;
import app.strings.StringDecoder;
import channel.ChannelGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LogValueAction extends Lambda implements Function0 {

    public final ChannelGroup config;
    public final boolean value;

    public LogValueAction(ChannelGroup channelGroup, boolean z) {
        super(0);
        this.value = z;
        this.config = channelGroup;
    }

    @Override
    public final Object invoke() {
        SettingsManager settings;
        String message;
        String group;
        // Both branches decode the same constant, so only the second argument differs between
        // them.
        if (!this.value) {
            settings = AppState.settings;
            message = StringDecoder.decode(-7148233456823029248L);
            group = this.config.title;
        } else {
            settings = AppState.settings;
            message = StringDecoder.decode(-7148233456823029248L);
            group = "";
        }
        // This only forces a NullPointerException when AppState.settings is null; settings is not
        // otherwise used.
        settings.getClass();
        EventLogger.log(message, group);
        return Unit.INSTANCE;
    }
}
