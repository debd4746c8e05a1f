/*
 * Records a chosen ProgramGroup in ChannelPrefs under two tags: "epg" with ga.l_2.c0 of the
 * group's ids, and "epgl" with the channel key's id hash joined to the group name.
 */
package app.epg2;

import app.codec.Hex;
import app.epg.ChannelPrefs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EpgWriter extends Lambda implements Function1 {
    public final ChannelEpg.ProgramGroup group;
    public final ChannelEpg.ChannelKey key;

    public EpgWriter(ChannelEpg.ProgramGroup programGroup, ChannelEpg.ChannelKey channelKey) {
        super(1);
        this.group = programGroup;
        this.key = channelKey;
    }

    @Override
    public final Object invoke(Object obj) {
        ChannelPrefs channelPrefs = (ChannelPrefs) obj;
        ChannelEpg.ProgramGroup programGroup = this.group;
        channelPrefs.put((String) ga.l_2.c0(programGroup.ids), "epg");
        // The hash is made non-negative and written in hex. A hash of -255 gives "ff:" followed by
        // the name, while Integer.MIN_VALUE stays negative and prints as 80000000.
        int iAbs = Math.abs(this.key.id.hashCode());
        byte[] table = Hex.table;
        channelPrefs.put(Integer.toHexString(iAbs) + ":" + programGroup.name, "epgl");
        return Unit.INSTANCE;
    }
}
