/*
 * Parses the whole XML items playlist inside the constructor, so every channel is reported to the
 * listener before construction returns. One pull-parser loop collects the child texts of the
 * current category or channel element into a fresh map. When a category element closes, its id and
 * title go into a local lookup table. When a channel element closes, report turns its fields into
 * a channel-key map and passes it on. A category must appear before any channel that refers to it,
 * because the group title is looked up when the channel element closes.
 */
package app.parser;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import app.channels.sync.PlaylistListener;

/**
 * The XML items playlist: {@code <items>} holds {@code <category>} elements (category_id,
 * category_title) and {@code <channel>} elements (title, stream_url, a logo* tag, category_id).
 * Each channel with a title and URL is reported with its category's title as group.
 */
public final class XmlPlaylistParser {
    public final PlaylistListener listener;

    public XmlPlaylistParser(BufferedReader reader, PlaylistListener listener) throws XmlPullParserException, IOException {
        this.listener = listener;
        XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
        parser.setInput(reader);
        Map<String, String> categories = new HashMap<>();
        // fields stays null outside a category or channel element, so child tags anywhere else are
        // ignored.
        Map<String, String> fields = null;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            String name = parser.getName();
            if (event == XmlPullParser.START_TAG) {
                if ("category".equals(name) || "channel".equals(name)) {
                    fields = new HashMap<>();
                } else if (fields != null) {
                    // nextText consumes the element's text and leaves the parser at its end tag.
                    // Every tag whose name starts with logo is stored under "logo", so a later
                    // logo tag overwrites an earlier one.
                    fields.put(name.startsWith("logo") ? "logo" : name, parser.nextText().trim());
                }
            } else if (event == XmlPullParser.END_TAG && fields != null) {
                if ("category".equals(name)) {
                    // A category without an id is stored under a null key, and a channel without a
                    // category_id looks up that same key.
                    categories.put(fields.get("category_id"), fields.get("category_title"));
                    fields = null;
                } else if ("channel".equals(name)) {
                    report(fields, categories);
                    fields = null;
                }
            }
        }
    }

    private void report(Map<String, String> fields, Map<String, String> categories) {
        String title = com.google.android.gms.internal.cast.e0_2.E(fields.get("title"));
        String url = com.google.android.gms.internal.cast.e0_2.E(fields.get("stream_url"));
        // A channel is dropped when its title or URL does not pass the check above, or when the
        // listener has no channel callback.
        if (title == null || url == null || listener.onChannel == null) {
            return;
        }
        EnumMap<M3uParser.ChannelKey, String> map = new EnumMap<>(M3uParser.ChannelKey.class);
        map.put(M3uParser.ChannelKey.NAME, title);
        // The group is added only when the channel's category_id matches a category already read.
        String group = com.google.android.gms.internal.cast.e0_2.E(categories.get(fields.get("category_id")));
        if (group != null) {
            map.put(M3uParser.ChannelKey.GROUP_TITLE, group);
        }
        String logo = com.google.android.gms.internal.cast.e0_2.E(fields.get("logo"));
        if (logo != null) {
            map.put(M3uParser.ChannelKey.TVG_LOGO, logo);
        }
        listener.onChannel.g(map, url);
    }
}
