package com.google.android.gms.internal.cast;

import storage.EpgStore;

/** Holds the active EPG program store. */
public final class k0_2 {
    public static EpgStore l = new EpgStore();

    private k0_2() {
    }
}
