// Stand-in for org.videolan.libvlc.interfaces.AbstractVLCEvent: an event type and its arguments.
package org.videolan.libvlc.interfaces;

public class AbstractVLCEvent {
    public final int type;
    protected final long arg1;
    protected final float argf1;

    public AbstractVLCEvent(int type, long arg1, float argf1) {
        this.type = type;
        this.arg1 = arg1;
        this.argf1 = argf1;
    }
}
