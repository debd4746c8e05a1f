/*
 * Turns one EpgEntry into a ProgramGroup of the given ChannelEpg and appends it to the shared
 * list, returning List.add's result boxed.
 */
package app.epg2;

import app.common.EpgEntry;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GroupAdder extends Lambda implements Function0 {
    public final EpgEntry source;
    public final List<ChannelEpg.ProgramGroup> groups;
    public final ChannelEpg channelEpg;

    public GroupAdder(EpgEntry entry, List<ChannelEpg.ProgramGroup> list, ChannelEpg channelEpg) {
        super(0);
        this.source = entry;
        this.groups = list;
        this.channelEpg = channelEpg;
    }

    @Override
    public final Object invoke() {
        // A null name becomes "" and null ids become ga.n_2.i, but epgId reads getName again
        // without that default and can be null.
        String name = this.source.getName();
        if (name == null) {
            name = "";
        }
        List ids = this.source.getIds();
        if (ids == null) {
            ids = ga.n_2.i;
        }
        String epgId = this.source.getName();
        // Creating the group through channelEpg binds its score to that channel's name.
        return this.groups.add(this.channelEpg.new ProgramGroup(name, ids, epgId));
    }
}
