/*
 * Gets a parser through the XmlPullParserFactory lookup with namespace processing switched on, and
 * points it at the reader so the first next() call starts reading.
 */
package app.core;

import java.io.Reader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/** A namespace-aware pull parser reading the given text. */
public final class XmlParserFactory {
    private XmlParserFactory() {
    }

    public static XmlPullParser newParser(Reader reader) throws XmlPullParserException {
        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        // Set before newPullParser, because the factory applies its features to the parsers it
        // creates after that.
        factory.setNamespaceAware(true);
        XmlPullParser parser = factory.newPullParser();
        parser.setInput(reader);
        return parser;
    }
}
