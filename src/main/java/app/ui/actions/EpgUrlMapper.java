/*
 * Turns the given string into a request URL through UrlBuilder.resolve plus two fixed path
 * segments, and loads it with UrlLoader.load. The loaded text, or a fixed fallback string when the
 * load returns null, goes to xa.i_2.a0 with a second fixed string and false, and that call's
 * result is returned.
 */
package app.ui.actions;

import android.net.Uri;

import app.core.UrlBuilder;
import app.loader.UrlLoader;
import app.text.StringDecoder;

public final class EpgUrlMapper extends qa.h_2 implements pa.l_2 {
    public static final EpgUrlMapper INSTANCE = new EpgUrlMapper();

    public EpgUrlMapper() {
        super(1);
    }

    @Override
    public final Object b(Object o) {
        String epgUrl = (String) o;
        StringDecoder.decode(-7148241685980368384L);
        Uri.Builder builder = Uri.parse(UrlBuilder.resolve(UrlBuilder.instance, epgUrl)).buildUpon().appendPath(StringDecoder.decode(-7148241698865270272L)).appendPath(StringDecoder.decode(-7148241741814943232L));
        UrlLoader urlLoader = UrlLoader.instance;
        String str = builder.toString();
        StringDecoder.decode(-7148241797649518080L);
        String content = UrlLoader.load(str, null, 10, null, 54);
        // A null load result is replaced by a fixed decoded string before the call below.
        if (content == null) {
            content = StringDecoder.decode(-7148241862074027520L);
        }
        String inputString = content;
        Object result = xa.i_2.a0(inputString, StringDecoder.decode(-7148241866368994816L), false);
        return result;
    }
}
