/*
 * Builds the channel list address from the configured URL. The login and password are appended as
 * encoded query parameters only when both are non-null and non-blank; otherwise the bare
 * channels_auth.php address is returned.
 */
package app.background;

import android.net.Uri;

import app.playlist.PlaylistSource;
import text.Texts;

public final class AuthChannelsUri extends PlaylistSource {
    public AuthChannelsUri() {
        super(null, null, null, null, 23);
    }

    @Override
    public final Uri getUri() {
        if (config().login == null || Texts.isBlank(config().login) || config().pass == null || Texts.isBlank(config().pass)) {
            return Uri.parse(config().url + "channels_auth.php");
        }
        return Uri.parse(config().url + "channels_auth.php?login=" + Uri.encode(config().login) + "&password=" + Uri.encode(config().pass));
    }
}
