package model;

/** A channel's guide entry as the teleguide cache holds it: the programme on air. */
public class EpgData extends channel.ItemSource {
    public EpgData(oc.ChannelNumber program) {
        super(program);
    }
}
