/*
 * Reacts to a cast device becoming available or unavailable, and reports each change to Analytics.
 * When a device becomes available, it applies again the display mode and the session's current
 * playlist node and index held by ChromecastSession. Each of these is applied only when its
 * reference is set and still resolves to an object.
 */
package app.playlists;

import java.lang.ref.Reference;

import app.cast.AvailabilityListener;
import app.displaymode.DisplayMode;
import app.playlist2.PlaylistNode;
import studio.daldefen.ottnavigator.PlayerSession;

public final class ChromecastListener implements AvailabilityListener {
    @Override
    public final void onAvailable() {
        Analytics.send("chromecast", "event", "avail");
        Reference displayModeRef = ChromecastSession.displayModeRef;
        if (displayModeRef != null) {
            DisplayMode displayMode = (DisplayMode) displayModeRef.get();
            if (displayMode != null) {
                ChromecastSession.applyDisplayMode(displayMode, false);
            }
        }
        Reference sessionRef = ChromecastSession.sessionRef;
        if (sessionRef != null) {
            PlayerSession.SessionState session = (PlayerSession.SessionState) sessionRef.get();
            if (session != null) {
                PlaylistNode it = session.node;
                if (it != null) {
                    // The session's index goes along with its node, so the same position within
                    // that node is applied again.
                    ChromecastSession.applyNode(it, session.index, false);
                }
            }
        }
    }

    @Override
    public final void onUnavailable() {
        Analytics.send("chromecast", "event", "unavail");
    }
}
