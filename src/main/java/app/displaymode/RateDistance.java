package app.displaymode;

import android.view.Display;

import pa.p_2;

import qa.h_2;

/**
 * Orders display modes by how close their refresh rate is to the content rate, by
 * DisplayModes.resolutionDistance; the nearest comes first. Answers the sign only, so
 * FunctionComparator loses nothing when it drops fractions.
 */
public final class RateDistance extends h_2 implements p_2 {
    public final double contentRate;

    public RateDistance(double contentRate) {
        super(2);
        this.contentRate = contentRate;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        float distance = DisplayModes.resolutionDistance(((Display.Mode) obj).getRefreshRate(), contentRate);
        float distance2 = DisplayModes.resolutionDistance(((Display.Mode) obj2).getRefreshRate(), contentRate);
        return Integer.valueOf(Float.compare(distance, distance2));
    }
}
