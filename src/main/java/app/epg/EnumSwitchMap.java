/*
 * Builds a lookup array sized to the number of PlaylistType values, placing case numbers 1 to 5 at
 * positions 6, 1, 2, 8 and 4, while every other position stays 0.
 */
package app.epg;

import app.playlists.PlaylistType;

public final class EnumSwitchMap {
    public static final int[] $SwitchMap$app$playlists$PlaylistType;

    static {
        int[] map = new int[PlaylistType.values().length];
        try {
            map[6] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[8] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[4] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$playlists$PlaylistType = map;
    }
}
