/*
 * Describes one selectable media track by id, title, codec and language. Resolution and details
 * stay mutable so they can be attached after construction, and toString prints whichever one is
 * set.
 */
package app.media2;

import tuples.EpgMatch;

import tuples.Pair;

public final class TrackInfo {

    public final int trackId;
    public final String codec;
    public final String title;
    public final String language;
    public Pair<Integer,Integer> resolution;

    public EpgMatch<Integer, Integer, Float> details;

    public TrackInfo(String title, int trackId, String codec, String language) {
        this.trackId = trackId;
        this.title = title;
        this.codec = codec;
        this.language = language;
    }

    // bit 4 of defaults replaces codec with an empty string; language is left null
    public TrackInfo(int trackId, int defaults, String title, String codec) {
        // Any defaults value with the 4 bit set, such as 4 or 7, blanks the codec, while 0 keeps
        // the given codec.
        this(title, trackId, (defaults & 4) != 0 ? "" : codec, null);
    }

    /**
     * Details take precedence: resolution is printed only when details is null, and nothing is
     * printed when both are null.
     */
    @Override public final String toString() { return trackId +"="+ title +" ["+ codec +','+ language +"] "+ ((details != null) ? details : (resolution != null) ? resolution : ""); }

}
