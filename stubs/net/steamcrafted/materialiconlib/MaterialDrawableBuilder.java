// Stand-in for net.steamcrafted.materialiconlib.MaterialDrawableBuilder: IconValue names the a_2.b_2 constants used.
package net.steamcrafted.materialiconlib;

public final class MaterialDrawableBuilder {

    public static final class IconValue {
        public static final a_2.b_2 R = a_2.b_2.R;
        public static final a_2.b_2 k0 = a_2.b_2.k0;
        public static final a_2.b_2 H0 = a_2.b_2.H0;
    }
}
