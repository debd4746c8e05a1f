/*
 * Two entry points that reopen a channel's options menu. Both pass their arguments unchanged to
 * PlaybackLauncher.launch, so they behave the same.
 */
package app.ui.actions;

import android.app.Activity;

import channel.Channel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Reopens a channel's options menu after one of its entries finishes. */
public final class PlaylistLauncher {

    /**
     * The private constructor keeps the class from being instantiated.
     */
    private PlaylistLauncher() {
    }

    public static void showMenu(Activity activity, Function0 onDone, Function1 onChange, Function1 onSelect, Channel channel) {
        PlaybackLauncher.launch(activity, onDone, onChange, onSelect, channel);
    }

    /**
     * This is the same call as showMenu.
     */
    public static void showEditMenu(Activity activity, Function0 onDone, Function1 onChange, Function1 onSelect, Channel channel) {
        PlaybackLauncher.launch(activity, onDone, onChange, onSelect, channel);
    }
}
