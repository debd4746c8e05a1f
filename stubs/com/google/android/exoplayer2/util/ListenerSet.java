// Stand-in for com.google.android.exoplayer2.util.ListenerSet: only its Event callback type.
package com.google.android.exoplayer2.util;

public final class ListenerSet {

    public interface Event<T> {
        void invoke(T listener);
    }
}
