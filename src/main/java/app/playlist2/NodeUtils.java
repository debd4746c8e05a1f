package app.playlist2;

import bg.varnalan.tv.R;
import studio.daldefen.ottnavigator.OttApp;

/** Names of the library's top groups and the two ways a node joins a group. */
public final class NodeUtils {
    private NodeUtils() {
    }

    public static String moviesGroupName() {
        return OttApp.AppServices.getContext().getString(R.string.vod_movies);
    }

    public static String seriesGroupName() {
        return OttApp.AppServices.getContext().getString(R.string.vod_series);
    }

    public static String mainRootName() {
        return moviesGroupName();
    }

    public static String altRootName() {
        return seriesGroupName();
    }

    public static String moviesTitle() {
        return moviesGroupName();
    }

    public static String seriesTitle() {
        return seriesGroupName();
    }

    /** The media-library module's title. */
    public static String getContentSource() {
        return OttApp.AppServices.getContext().getString(R.string.settings_media_library);
    }

    /** Makes child a child of parent. */
    public static void addChild(PlaylistNode parent, PlaylistNode child) {
        child.parent = parent;
        parent.children.add(child);
    }

    /** Lists node under group as well, keeping its own parent. */
    public static void addLinked(PlaylistNode group, PlaylistNode node) {
        group.children.add(node);
    }
}
