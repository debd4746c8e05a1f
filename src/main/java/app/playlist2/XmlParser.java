/*
 * Parses an XML playlist with a pull parser in one pass. A node is built when a channel element
 * opens, fields are filled from its child elements, and the node is attached when the element
 * closes. prepare must run before parse for relative links to be resolved against the playlist
 * URL; without it, links are stored as written.
 */
package app.playlist2;

import app.core.XmlParserFactory;
import app.epg.EpgUpdate;

import channel.ChannelType;

import oc.ChannelNumber;

import org.xmlpull.v1.XmlPullParser;

import java.io.BufferedReader;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads an XML playlist of channel elements (title, logo_30x30, description, playlist_url,
 * stream_url, nested submenu) into DeferredGroup nodes, the same fields the JSON show readers take.
 */
public final class XmlParser {
    /**
     * Set by prepare and read by resolve; the value stays in place across parse calls on the same
     * instance.
     */
    private String baseUrl;

    /** Remembers url as the base that relative links are resolved against. */
    public final void prepare(String url) {
        this.baseUrl = url;
    }

    /** The channel nodes of the document at url, under parent; a failure is added to log. */
    public final List<PlaylistNode> parse(String url, EpgUpdate.Report log, PlaylistNode parent) {
        ArrayList<PlaylistNode> result = new ArrayList<>();
        // The reader is closed by try-with-resources whether parsing ends normally or fails.
        try (BufferedReader reader = net.UrlBuilder.openReader(url, null, null, 14)) {
            XmlPullParser parser = XmlParserFactory.newParser(reader);
            PlaylistNode current = null;
            // The event type is read before advancing, so the first pass sees START_DOCUMENT and
            // the parser.next() at the bottom of the loop moves on.
            while (parser.getEventType() != XmlPullParser.END_DOCUMENT) {
                int event = parser.getEventType();
                String tag = parser.getName();
                if (event == XmlPullParser.START_TAG && "channel".equals(tag)) {
                    // A channel opened inside another takes the open one as its parent, so nesting
                    // is tracked through parent links instead of a stack.
                    current = new PlaylistNode(current != null ? current : parent, ChannelType.DeferredGroup);
                } else if (event == XmlPullParser.END_TAG && "channel".equals(tag) && current != null) {
                    // The name comes from info.name. When it is null, Names.apply gets an empty
                    // string and leaves info untouched.
                    String title = com.google.android.gms.internal.cast.e0_2.E(current.info.name);
                    Names.apply(current.info, title != null ? title : "", null, app.core.LocaleHelper.isCyrillicLocale());
                    PlaylistNode owner = current.parent;
                    // Nested channels join their enclosing channel's children, and only top-level
                    // ones reach result.
                    if (owner != null && owner != parent) {
                        owner.children.add(current);
                    } else {
                        result.add(current);
                    }
                    // Closing a nested channel makes its enclosing channel current again, while
                    // closing a top-level one leaves no open channel. For example, in
                    // <channel><channel/></channel> the inner close adds the inner node under the
                    // outer one and makes the outer current; the outer close then adds it to
                    // result.
                    current = owner != parent ? owner : null;
                } else if (event == XmlPullParser.START_TAG && current != null && tag != null) {
                    readField(current, tag, parser);
                }
                parser.next();
            }
        } catch (Exception e) {
            // Any failure, whether network, XML or field parsing, stops the walk, and nodes
            // attached to result before it are still returned.
            log.messages.add("error (" + e.getMessage() + ")");
            app.playlists.Analytics.logError(e);
        }
        return result;
    }

    /**
     * nextText leaves the parser on the field's end tag, so the loop's next() continues after the
     * field.
     */
    private void readField(PlaylistNode node, String tag, XmlPullParser parser) throws Exception {
        switch (tag) {
            case "title":
                node.setTitle(app.core.HtmlEntities.unescape(parser.nextText().trim()));
                break;
            case "logo_30x30":
                node.info.logo = com.google.android.gms.internal.cast.e0_2.E(parser.nextText());
                break;
            case "description":
                node.info.description = app.core.HtmlEntities.unescape(parser.nextText());
                break;
            case "playlist_url": {
                String v = parser.nextText().trim();
                // The literal submenu marks a group whose entries are nested channels; any other
                // value is resolved and stored as logoUrl.
                if ("submenu".equals(v)) {
                    node.type = ChannelType.Group;
                } else {
                    node.logoUrl = resolve(v);
                }
                break;
            }
            case "stream_url":
                // A stream_url makes the node a Show, overriding a Group set by an earlier submenu
                // field in the same channel.
                node.type = ChannelType.Show;
                node.source = resolve(parser.nextText().trim());
                break;
            default:
                break;
        }
    }

    private String resolve(String link) {
        // Absolute links are returned as written, and so is every link when prepare was never
        // called.
        if (baseUrl == null || link.contains("://")) {
            return link;
        }
        try {
            return URI.create(baseUrl).resolve(link).toString();
        } catch (IllegalArgumentException e) {
            // A base or link that is not a valid URI falls back to the link as given.
            return link;
        }
    }

    /** Title handling shared by the XML and JSON playlist readers. */
    public static final class Names {
        private Names() {
        }

        /**
         * Sets info's title; a blank title changes nothing. A bilingual title "A / B" keeps the part
         * written in the user's script (Cyrillic or not); original, when given, is the other one.
         */
        public static void apply(ChannelNumber info, String title, String original, boolean cyrillic) {
            if (title == null || title.trim().isEmpty()) {
                return;
            }
            String name = title.trim();
            // Only the first " / " separates the two parts, so any later separator stays inside
            // the second part.
            int slash = name.indexOf(" / ");
            if (slash > 0) {
                String first = name.substring(0, slash).trim();
                String second = name.substring(slash + 3).trim();
                // For example, with "Новини / News" and cyrillic false, the first part holds
                // Cyrillic, which does not match, so the title becomes News.
                name = hasCyrillic(first) == cyrillic ? first : second;
                if (original == null) {
                    // name is always one of the two substring objects, so == tells which one was
                    // chosen; in the example, alias becomes Новини.
                    original = name == first ? second : first;
                }
            }
            info.title = name;
            // An alias equal to the chosen title is not stored, and when original stays null any
            // alias already on info is left as it was.
            if (original != null && !original.equals(name)) {
                info.alias = original;
            }
        }

        private static boolean hasCyrillic(String s) {
            for (int i = 0; i < s.length(); i++) {
                // A single Cyrillic character anywhere in the part is enough.
                if (Character.UnicodeBlock.of(s.charAt(i)) == Character.UnicodeBlock.CYRILLIC) {
                    return true;
                }
            }
            return false;
        }
    }
}
