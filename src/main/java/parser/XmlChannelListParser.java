/*
 * The constructor parses the whole document at once: each channel start tag opens a map of its
 * attributes, each child element's text is added under its tag name, and at the matching end tag
 * the map goes to report, which picks fields with fallbacks and hands an EnumMap and the URL to
 * the listener's onChannel.
 */
package parser;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import app.channels.sync.PlaylistListener;
import app.parser.M3uParser;

/**
 * An XML channel list: every {@code <channel>} element, with its fields as attributes or child
 * elements (id, name or title, url, logo or icon, group), is reported as one entry.
 */
public final class XmlChannelListParser {
    public final PlaylistListener listener;

    public XmlChannelListParser(BufferedReader reader, PlaylistListener listener) throws XmlPullParserException, IOException {
        this.listener = listener;
        XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
        parser.setInput(reader);
        Map<String, String> fields = null;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            String name = parser.getName();
            if (event == XmlPullParser.START_TAG) {
                if ("channel".equals(name)) {
                    fields = new HashMap<>();
                    for (int i = 0; i < parser.getAttributeCount(); i++) {
                        fields.put(parser.getAttributeName(i), parser.getAttributeValue(i));
                    }
                } else if (fields != null) {
                    // Only inside a channel; nextText reads the child's text, and a later tag of
                    // the same name replaces an earlier value or attribute.
                    fields.put(name, parser.nextText());
                }
            } else if (event == XmlPullParser.END_TAG && "channel".equals(name) && fields != null) {
                report(fields);
                // Cleared so elements after the channel are not collected into it.
                fields = null;
            }
        }
    }

    private static String field(Map<String, String> fields, String key, String other) {
        // Each lookup goes through e0_2.E; the second key is tried only when the first gives null.
        String value = com.google.android.gms.internal.cast.e0_2.E(fields.get(key));
        return value != null ? value : com.google.android.gms.internal.cast.e0_2.E(fields.get(other));
    }

    private void report(Map<String, String> fields) {
        String name = field(fields, "name", "title");
        String url = field(fields, "url", "stream");
        // An entry lacking a name or URL under either key is dropped, and every entry is dropped
        // when no onChannel is set.
        if (name == null || url == null || listener.onChannel == null) {
            return;
        }
        EnumMap<M3uParser.ChannelKey, String> map = new EnumMap<>(M3uParser.ChannelKey.class);
        map.put(M3uParser.ChannelKey.NAME, name);
        // Optional fields enter the map only when present, so absent keys stay out of it.
        put(map, M3uParser.ChannelKey.TVG_ID, com.google.android.gms.internal.cast.e0_2.E(fields.get("id")));
        put(map, M3uParser.ChannelKey.TVG_LOGO, field(fields, "logo", "icon"));
        put(map, M3uParser.ChannelKey.GROUP_TITLE, field(fields, "group", "category"));
        listener.onChannel.g(map, url);
    }

    private static void put(EnumMap<M3uParser.ChannelKey, String> map, M3uParser.ChannelKey key, String value) {
        if (value != null) {
            map.put(key, value);
        }
    }
}
