package app.ui.actions;

import app.core.DialogHelper;
import bg.varnalan.tv.R;
import kotlin.jvm.functions.Function0;

/** The colour of the TV guide's timeline marks: the theme's normal text colour of the guide's activity. */
public final class TimelineColorInitializer implements Function0<Integer> {
    public final EpgGuideController controller;

    public TimelineColorInitializer(EpgGuideController controller) {
        this.controller = controller;
    }

    @Override
    public Integer invoke() {
        return DialogHelper.resolveColor(this.controller.activity, R.attr.fg_normal);
    }
}
