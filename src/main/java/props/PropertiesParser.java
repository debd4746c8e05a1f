/*
 * Reads a playlist list written as XML and puts one name-to-URL pair per item into the given map.
 * A pull parser walks the events to the end of the document. It remembers the latest key and value
 * text seen inside the current item, and stores the pair when that item's end tag arrives. Both
 * texts pass through e0_2.E before they are kept.
 */
package props;

import java.io.IOException;
import java.io.StringReader;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * A list of playlists: {@code <list><item><key>name</key><value>url</value></item>...</list>}. Each
 * item with both parts goes into entries as name to URL, in order.
 */
public final class PropertiesParser {
    private PropertiesParser() {
    }

    public static void parse(String text, Map<String, String> entries) throws XmlPullParserException, IOException {
        XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
        parser.setInput(new StringReader(text));
        String key = null;
        String value = null;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                String name = parser.getName();
                if ("item".equals(name)) {
                    // Cleared at each item start, so an item without its own key or value cannot
                    // reuse the previous item's.
                    key = null;
                    value = null;
                } else if ("key".equals(name)) {
                    // nextText returns the element's text and leaves the parser on its end tag.
                    key = com.google.android.gms.internal.cast.e0_2.E(parser.nextText());
                } else if ("value".equals(name)) {
                    value = com.google.android.gms.internal.cast.e0_2.E(parser.nextText());
                }
            } else if (event == XmlPullParser.END_TAG && "item".equals(parser.getName())) {
                // An item missing either part is skipped; a repeated name replaces the earlier URL
                // under Map.put's contract.
                if (key != null && value != null) {
                    entries.put(key, value);
                }
            }
        }
    }
}
