/*
 * Title provider for the last enabled-modules entry. It returns the streams_just_started string
 * resource on each call and ignores the screen argument.
 */
package app.settings;

import bg.varnalan.tv.R;
import functions.Function1;
import runtime.Lambda;
import studio.daldefen.ottnavigator.OttApp;

public final class StreamsStartedLabel extends Lambda implements Function1 {
    public static final StreamsStartedLabel INSTANCE = new StreamsStartedLabel();

    public StreamsStartedLabel() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        AppScreen screen = (AppScreen) p1;
        return OttApp.AppServices.get().getString(R.string.streams_just_started);
    }
}
