package images;

import android.net.Uri;

/** Builds the image request of a poster: the poster's uri, or null without a url. */
public final class ImageRequestFactory {
    public static Uri fromUrl(String url) {
        return url == null || url.isEmpty() ? null : Uri.parse(url);
    }
}
