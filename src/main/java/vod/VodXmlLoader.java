package vod;

import java.util.List;

import app.epg.ParseContext;
import app.playlist2.PlaylistNode;
import app.playlist2.XmlParser;

/** Loads an XML VOD source (format 3); the library's XML parser does the reading. */
public final class VodXmlLoader {
    public final XmlParser parser = new XmlParser();

    public void prepare(String url) throws Exception {
        parser.prepare(url);
    }

    public List<PlaylistNode> load(String url, ParseContext.Log log, PlaylistNode parent) throws Exception {
        return parser.parse(url, log, parent);
    }
}
