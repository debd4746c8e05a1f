package app.ui.actions;

import app.core.DialogHelper;
import kotlin.jvm.functions.Function0;

/**
 * The TV guide's timeline offset in pixels: the width of a row's channel column (the 48dp icon
 * plus the 120dp title column of tv_guide_item), where the first timeline mark is drawn.
 */
public final class PixelsPerMinuteInitializer implements Function0<Integer> {
    public static final PixelsPerMinuteInitializer INSTANCE = new PixelsPerMinuteInitializer();

    @Override
    public Integer invoke() {
        return (int) DialogHelper.dpToPx(48 + 120);
    }
}
