package app.playlists;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/** Hands a stream to another installed player app. */
public final class ExternalLauncher {
    private ExternalLauncher() {
    }

    public static final class Request {
        public final Activity activity;
        public final boolean chooser;
        public String title;
        public Uri uri;

        public Request(Activity activity, boolean chooser) {
            this.activity = activity;
            this.chooser = chooser;
        }

        public void setUrl(String url) {
            this.uri = url == null ? null : Uri.parse(url);
        }
    }

    /** Starts a video view intent for the request; the mask is the caller's default-argument mask. */
    public static void launch(Request request, int mask) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(request.uri, "video/*");
        if (request.title != null) {
            intent.putExtra(Intent.EXTRA_TITLE, request.title);
            intent.putExtra("title", request.title);
        }
        request.activity.startActivity(request.chooser ? Intent.createChooser(intent, request.title) : intent);
    }
}
