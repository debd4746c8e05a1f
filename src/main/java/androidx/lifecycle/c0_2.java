package androidx.lifecycle;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

import app.ranges.LongInterval;
import app.ranges.SteppedRange;
import kotlin.random.Random;
import kotlin.ranges.IntProgression;
import studio.daldefen.ottnavigator.OttApp;

/** App helpers under a library name: equality, comparison, map capacity, ranges, the install id. */
public final class c0_2 {
    /** Suffixes of resolution tokens such as 720p or 1080i. */
    public static final char[] l = {'p', 'i', 'P', 'I'};

    private static final String INSTALL_ID_KEY = "install_id";
    private static String installId;

    private c0_2() {
    }

    public static boolean b(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static int f(int a, int b) {
        return Integer.compare(a, b);
    }

    public static int u(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) (expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    /** A random int in the inclusive range. */
    public static int y(Random random, IntProgression range) {
        int first = range.getFirst();
        int last = range.getLast();
        if (last < Integer.MAX_VALUE) {
            return random.nextInt(first, last + 1);
        }
        if (first > Integer.MIN_VALUE) {
            return random.nextInt(first - 1, last) + 1;
        }
        return random.nextInt();
    }

    /** The range walked with the given step. */
    public static ua.d_2 C(IntProgression range, int step) {
        return new ua.d_2(range.getFirst(), range.getLast(), range.getStep() > 0 ? step : -step);
    }

    /** The long range walked with the given step. */
    public static SteppedRange D(LongInterval range, long step) {
        return new SteppedRange(range.getFirst(), range.getLast(), range.getStep() > 0 ? step : -step);
    }

    /** The install id: a random UUID made once and kept in the app's preferences. */
    public static synchronized String k() {
        if (installId == null) {
            Context app = OttApp.instance;
            SharedPreferences prefs = app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE);
            String id = prefs.getString(INSTALL_ID_KEY, null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                prefs.edit().putString(INSTALL_ID_KEY, id).apply();
            }
            installId = id;
        }
        return installId;
    }
}
