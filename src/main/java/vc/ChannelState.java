package vc;

/** A channel's place as last seen: its group, number, index and name. */
public final class ChannelState {
    public String group;
    public int number;
    public int index;
    public String name;
}
