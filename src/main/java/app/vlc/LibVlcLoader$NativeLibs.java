/*
 * Supplies the three native library names, built from fixed encoded values, that LibVlcLoader
 * keeps in its nativeLibs holder and that loadNativeLibs loads in this order.
 */
package app.vlc;

import com.google.android.gms.internal.cast.e0_2;

import qa.h_2;

public final class LibVlcLoader$NativeLibs extends h_2 implements pa.a_2 {
    public static final LibVlcLoader$NativeLibs INSTANCE = new LibVlcLoader$NativeLibs();

    @Override
    public final Object k() {
        return bb.a_2.z(new String[]{e0_2.n(-98676925130L), e0_2.n(-145921565386L), e0_2.n(-163101434570L)});
    }

    public LibVlcLoader$NativeLibs() {
        super(0);
    }
}
