package androidx.fragment.app;

import studio.daldefen.ottnavigator.OttApp;

/** App text helpers under a library name. */
public final class t0_2 {

    private t0_2() {
    }

    /** The text of a string resource; the key is an opaque hidden-string id. */
    public static String a(int stringRes, long key) {
        return OttApp.instance.getString(stringRes);
    }

    public static String c(String a, Object b) {
        return a + b;
    }

    public static void e(int stringRes, StringBuilder sb, char sep) {
        sb.append(OttApp.instance.getString(stringRes)).append(sep);
    }
}
