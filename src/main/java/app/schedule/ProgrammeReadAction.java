/*
 * Reads one programme object from the shared JsonReader and appends it to the channel's list only
 * if it passes validation. Field handling is delegated to ProgrammeFieldAction, which fills the
 * new ChannelNumber from the same reader.
 */
package app.schedule;

import android.util.JsonReader;

import java.util.ArrayList;

import app.common.JsonHelper;

import app.core.Lazy2;
import kotlin.Unit;

import app.functions.Function0;

import app.internal.Lambda;

import channel.Channel;

import oc.ChannelNumber;

import app.text.ReplaceUtils;

public final class ProgrammeReadAction extends Lambda implements Function0 {
    public final JsonReader reader;
    public final Channel channel;
    public final String channelId;
    public final ArrayList<ChannelNumber> programmes;

    @Override
    public final Object invoke() {
        ChannelNumber programme = new ChannelNumber();
        // The channel key is set before reading, so every kept programme already names its
        // channel.
        programme.channelKey = channel.key;
        Lazy2 instance = JsonHelper.instance;
        String id = this.channelId;
        JsonReader reader = this.reader;
        JsonHelper.readObject(reader, new ProgrammeFieldAction(programme, reader, id));
        long startMs = programme.startMillis;
        int valid;
        // A programme is kept only with startMillis above 0, stopMillis after it, and a title
        // ReplaceUtils.isBlank does not flag; for example start 3600000 with stop 3600000 is
        // dropped.
        if (startMs > 0L && programme.stopMillis > startMs) {
            boolean hasTitle = ReplaceUtils.isBlank(programme.title);
            valid = 1;
            if (!!hasTitle) {
                valid = 0;
            }
        } else {
            valid = 0;
        }

        if (valid == 0) programme = null;
        if (programme != null) {
            programmes.add(programme);
        }

        return Unit.INSTANCE;
    }

    public ProgrammeReadAction(JsonReader reader, Channel channel, String channelId, ArrayList<ChannelNumber> list) {
        super(0);
        this.reader = reader;
        this.channel = channel;
        this.channelId = channelId;
        this.programmes = list;
    }
}
