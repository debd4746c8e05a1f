// Stand-in for org.videolan.libvlc.LibVLC: records its options and user agent; loads no native code.
package org.videolan.libvlc;

import android.content.Context;

import java.util.ArrayList;

public class LibVLC {
    public final Context context;
    public final ArrayList<String> options;
    public String userAgentName;
    public String userAgentHttp;

    public LibVLC(Context context, ArrayList<String> options) {
        this.context = context;
        this.options = options;
    }

    public static String version() {
        return "3.6.0 stand-in";
    }

    public void setUserAgent(String name, String http) {
        this.userAgentName = name;
        this.userAgentHttp = http;
    }
}
