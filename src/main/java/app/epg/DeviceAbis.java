package app.epg;

import android.os.Build;

/** The CPU ABIs this device supports, preferred first. */
public final class DeviceAbis {
    private DeviceAbis() {
    }

    public static String[] list() {
        return Build.SUPPORTED_ABIS;
    }
}
