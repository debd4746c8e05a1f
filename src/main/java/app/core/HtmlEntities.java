package app.core;

import android.text.Html;

/** Turns HTML character references (&amp;amp;, &amp;#39;, ...) in a text into plain characters. */
public final class HtmlEntities {
    private HtmlEntities() {
    }

    public static String unescape(String text) {
        if (text == null || text.indexOf('&') < 0) {
            return text;
        }
        return Html.fromHtml(text.replace("\n", "<br>"), Html.FROM_HTML_MODE_LEGACY).toString();
    }
}
