package ua;

public final class i_2 extends kotlin.ranges.LongProgression {
    public i_2(long first, long last) {
        super(first, last, 1L);
    }
}
