/*
 * Reads an XML playlist of track elements with a pull parser and reports each usable track to a
 * PlaylistListener. Child elements of a track fill a map keyed by M3uParser.ChannelKey constants
 * and a separate location. At each closing track tag the track is reported only if it has a name
 * and its location passes the check against streamPrefixes. The map and location are then reset
 * for the next track.
 */
package app.playlist;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.channels.sync.PlaylistListener;
import app.core.XmlParserFactory;
import app.parser.M3uParser;

public final class PlaylistParser {

    public static final List<String> streamPrefixes = bb.a_2.z(new String[]{"http://", "https://", "udp://", "rtsp://", "rtmp://", "acestream://", "rtp://"});
    public static final List<String> httpPrefixes = bb.a_2.z(new String[]{"http://", "https://"});
    public static final List<String> imageExtensions = bb.a_2.z(new String[]{".png", ".jpg", ".gif", ".jpeg"});
    /**
     * Unlike imageExtensions, these entries carry no leading dot.
     */
    public static final Set<String> videoExtensions = a5.b_2.t(new String[]{"mp4", "mkv", "avi", "wmv", "flv"});

    public static final void parseTracks(BufferedReader bufferedReader, PlaylistListener listener) throws IOException, XmlPullParserException {
        XmlPullParser parser = XmlParserFactory.newParser(bufferedReader);
        // One map is reused for every track and cleared right after onTrack returns, so a listener
        // that keeps the map instead of copying it will see it emptied.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // Start tags are only read as track fields after a track start tag sets this flag;
        // elements outside a track are ignored.
        boolean inTrack = false;
        String location = null;
        while (parser.getEventType() != XmlPullParser.END_DOCUMENT) {
            int eventType = parser.getEventType();
            if (eventType != XmlPullParser.START_TAG) {
                if (eventType == XmlPullParser.END_TAG && androidx.lifecycle.c0_2.b(parser.getName(), "track")) {
                    if (linkedHashMap.get(M3uParser.ChannelKey.NAME) != null) {
                        List<String> list = streamPrefixes;
                        // With an empty prefix list no location can match, so no track is
                        // reported.
                        boolean isEmpty = (list instanceof Collection) && list.isEmpty();
                        boolean matches = false;
                        if (!isEmpty) {
                            Iterator<String> it = list.iterator();
                            while (true) {
                                if (it.hasNext()) {
                                    String prefix = it.next();
                                    // A null location, from a track with no location element,
                                    // never matches.
                                    if (location != null && xa.i_2.a0(location, prefix, false)) {
                                        matches = true;
                                        break;
                                    }
                                } else {
                                    matches = false;
                                    break;
                                }
                            }
                        }
                        if (matches && listener.onTrack != null) {
                            listener.onTrack.invoke(linkedHashMap, location);
                        }
                    }
                    // The reset runs whether or not the track was reported, so a dropped track's
                    // fields never leak into the next one.
                    linkedHashMap.clear();
                    location = null;
                    inTrack = false;
                }
            } else if (inTrack) {
                String name = parser.getName();
                if (name != null) {
                    switch (name) {
                        case "category":
                            // nextText leaves the parser on this element's end tag, so the
                            // parser.next call below steps past it and the track end check never
                            // sees it.
                            linkedHashMap.put(M3uParser.ChannelKey.GROUP_TITLE, parser.nextText());
                            break;
                        case "image":
                            String image = com.google.android.gms.internal.cast.e0_2.E(parser.nextText());
                            if (image != null) {
                                linkedHashMap.put(M3uParser.ChannelKey.TVG_LOGO, image);
                            }
                            break;
                        case "title":
                            linkedHashMap.put(M3uParser.ChannelKey.NAME, parser.nextText());
                            break;
                        case "location":
                            location = parser.nextText();
                            break;
                        default:
                            break;
                    }
                }
            } else if (androidx.lifecycle.c0_2.b(parser.getName(), "track")) {
                inTrack = true;
            }
            parser.next();
        }
    }
}
