/*
 * Keeps the channel it was last given and shows that channel's logo only when the logo is a local
 * reference; any other logo clears the image.
 */
package studio.daldefen.ottnavigator.ui.views;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import channel.Channel;

/** A channel's logo: local logos are shown, remote ones only named (nothing is fetched). */
public class ChannelIconView extends ImageView {
    public Channel channel;

    public ChannelIconView(Context context) {
        super(context);
    }

    public ChannelIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChannel(Channel channel) {
        this.channel = channel;
        // The channel name becomes the content description, so the view is still named when no
        // image is shown.
        setContentDescription(channel != null ? channel.name : null);
        String logo = channel != null ? channel.logo : null;
        // Logos starting with "file:", "content:" or "/" go to setImageURI; any other logo, a null
        // logo or a null channel clears the drawable, so a reused view drops the previous logo.
        if (logo != null && (logo.startsWith("file:") || logo.startsWith("content:") || logo.startsWith("/"))) {
            setImageURI(Uri.parse(logo));
        } else {
            setImageDrawable(null);
        }
    }
}
