package model;

/** A provider profile entry read from its config: label, number, time shift and catch-up depth. */
public class ChannelNumber {
    public String label;
    public String number;
    public long timeShiftMillis;
    public long catchupMillis;
}
