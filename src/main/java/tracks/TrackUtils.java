/*
 * Keeps track lists and chosen indexes for each kind in a Selector stored on the player session,
 * and builds a menu from them. showMenu reads the chosen index and the list and adds one item per
 * track, checked on the chosen one. Each item calls select, which records the index and asks the
 * session to update.
 */
package tracks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.palette.ChannelMenu;
import b5.t1_2;
import bg.varnalan.tv.R;
import kotlin.Unit;
import studio.daldefen.ottnavigator.OttApp;
import studio.daldefen.ottnavigator.PlayerSession;

/**
 * The player's tracks by kind (1 audio, 2 video, 3 subtitles) as the track selector knows them,
 * and the menu that picks one.
 */
public final class TrackUtils {
    public static final int AUDIO = 1;
    public static final int VIDEO = 2;
    public static final int TEXT = 3;

    public static final class Track {
        public final String id;
        public final String label;
        public final String language;

        public Track(String id, String label, String language) {
            this.id = id;
            this.label = label;
            this.language = language;
        }

        /**
         * With both label and language set, the title is the label followed by the language in
         * brackets. Otherwise it is whichever of the two exists, and the id when both are null.
         */
        public String title() {
            if (label != null && language != null) {
                return label + " (" + language + ")";
            }
            return label != null ? label : language != null ? language : id;
        }
    }

    /** What the engine reports per kind and which track of each kind is chosen (-1 = off). */
    public static final class Selector {
        public final Map<Integer, List<Track>> tracks = new HashMap<>();
        public final Map<Integer, Integer> selected = new HashMap<>();
    }

    private TrackUtils() {
    }

    /**
     * Returns a copy, so callers cannot change the stored list. A null player, or a selector of
     * another type, gives an empty list.
     */
    public static List<Track> listTracks(t1_2 player, Object selector, int type) {
        if (player == null || !(selector instanceof Selector)) {
            return Collections.emptyList();
        }
        List<Track> list = ((Selector) selector).tracks.get(type);
        return list == null ? Collections.emptyList() : new ArrayList<>(list);
    }

    /**
     * With nothing recorded for the kind, the answer is 0, so the first track counts as chosen.
     */
    public static int selectedIndex(Object selector, int type) {
        if (!(selector instanceof Selector)) {
            return 0;
        }
        Integer index = ((Selector) selector).selected.get(type);
        return index == null ? 0 : index;
    }

    public static void select(PlayerSession session, int type, int index) {
        // A selector of any other type is replaced by an empty Selector, dropping whatever it
        // held.
        if (!(session.trackSelector instanceof Selector)) {
            session.trackSelector = new Selector();
        }
        ((Selector) session.trackSelector).selected.put(type, index);
        session.update(false);
    }

    /** One entry per track, checked on the chosen one; subtitles can also be turned off. */
    public static void showMenu(PlayerSession session, int type, String title) {
        ChannelMenu menu = new ChannelMenu(title, null, false, 6);
        int current = selectedIndex(session.trackSelector, type);
        // Only subtitles get the off entry, which is checked when -1 is stored.
        if (type == TEXT) {
            ChannelMenu.addItem(menu, OttApp.AppServices.getContext().getString(R.string.vod_track_off), null, null, false,
                    false, null, null, null, null, current == -1, false, null, null, null, () -> {
                        select(session, type, -1);
                        return Unit.INSTANCE;
                    }, 31742);
        }
        List<Track> list = listTracks(session.exoPlayer, session.trackSelector, type);
        for (int i = 0; i < list.size(); i++) {
            // The lambda needs an effectively final copy of the loop counter.
            final int index = i;
            ChannelMenu.addItem(menu, list.get(i).title(), null, null, false, false, null, null, null, null,
                    current == i, false, null, null, null, () -> {
                        select(session, type, index);
                        return Unit.INSTANCE;
                    }, 31742);
        }
        menu.show(session.activity);
    }
}
