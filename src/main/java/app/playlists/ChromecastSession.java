package app.playlists;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import app.displaymode.DisplayMode;
import app.playlist2.PlaylistNode;

/** What is shown on the cast device: the last display mode and the last played node. */
public final class ChromecastSession {
    public static Reference<DisplayMode> displayModeRef;
    public static Reference<Object> sessionRef;
    public static DisplayMode currentMode;
    public static PlaylistNode currentNode;
    public static int currentIndex;

    private ChromecastSession() {
    }

    public static void applyDisplayMode(DisplayMode mode, boolean remember) {
        currentMode = mode;
        if (remember) {
            displayModeRef = new WeakReference<>(mode);
        }
    }

    public static void applyNode(PlaylistNode node, int index, boolean remember) {
        currentNode = node;
        currentIndex = index;
    }
}
