package app.ui.actions;

import android.util.DisplayMetrics;

import app.core.DialogHelper;
import studio.daldefen.ottnavigator.OttApp;

import kotlin.jvm.functions.Function0;

/**
 * Pixels per hour in the TV guide: the screen width right of the channel column, split over the
 * six hours of the guide's window. For example, 1920 px wide at density 1 gives (1920 - 168) / 6 =
 * 292 px.
 */
public final class MinuteWidthInitializer implements Function0<Integer> {
    public static final MinuteWidthInitializer INSTANCE = new MinuteWidthInitializer();

    @Override
    public Integer invoke() {
        DisplayMetrics metrics = OttApp.AppServices.context().getResources().getDisplayMetrics();
        return (int) ((metrics.widthPixels - DialogHelper.dpToPx(48 + 120)) / 6);
    }
}
