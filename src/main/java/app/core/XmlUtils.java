package app.core;

import android.util.Xml;

import java.io.Reader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** XML helpers. */
public final class XmlUtils {
    /** A pull parser without namespace processing, reading the given reader. */
    public static XmlPullParser newParser(Reader reader) throws XmlPullParserException {
        XmlPullParser parser = Xml.newPullParser();
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
        parser.setInput(reader);
        return parser;
    }
}
