package app.ui.actions;

import android.net.Uri;
import android.widget.TextView;

import app.core.UrlBuilder;
import kotlin.Unit;
import decoding.StringDecoder;
import functions.Function1;
import lambdas.Lambda;

// Parses the entered address and shows its parts in the preview labels of ProviderEditFragment.
public final class UrlPreviewUpdater extends Lambda implements Function1 {
    public final ProviderEditFragment fragment;

    public UrlPreviewUpdater(ProviderEditFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg) {
        String text = (String) arg;
        String key = StringDecoder.get(-7148241900728733184L);
        // The typed text is normalised through UrlBuilder before parsing, so the preview shows the
        // address as it will be built.
        Uri uri = Uri.parse(UrlBuilder.build(UrlBuilder.instance, text));
        ProviderEditFragment f = fragment;

        TextView urlView = f.urlView;
        if (urlView == null) {
            String k = StringDecoder.get(-7148241909318667776L);
            urlView = null;
        }
        String label = StringDecoder.get(-7148241947973373440L);
        String schemeSuffix = StringDecoder.get(-7148241952268340736L);
        // Uri.getPort returns -1 when the address has no explicit port, so the port is then left
        // out of the label.
        int port = uri.getPort();
        urlView.setText(label + uri.getScheme() + schemeSuffix + uri.getHost() + (port != -1 ? ":" + port : ""));

        TextView queryView = f.tokenView;
        if (queryView == null) {
            String k = StringDecoder.get(-7148241969448209920L);
            queryView = null;
        }
        String paramName = StringDecoder.get(-7148242016692850176L);
        // getQueryParameter returns null when the parameter is absent, and the label then shows no
        // text.
        String paramValue = uri.getQueryParameter(paramName);
        queryView.setText(paramValue);

        return Unit.INSTANCE;
    }
}
