package testing;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import app.background.HexCounter;
import studio.daldefen.ottnavigator.MainActivity;

/** Starts the app as the README's start does and waits until the channel list has loaded (bit 2). */
public final class Launch {
    private Launch() {
    }

    public static MainActivity mainActivity() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(2);
        return activity;
    }

    /** Waits (up to 30 s) for the HexCounter bits in {@code mask}, running the main looper meanwhile. */
    public static void waitFor(int mask) throws InterruptedException {
        for (int i = 0; i < 600 && (HexCounter.value & mask) != mask; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
    }
}
