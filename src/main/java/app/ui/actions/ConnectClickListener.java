/*
 * On each click, asks the stored Recorder to open the stored url in the stored activity. All three
 * values are fixed at construction.
 */
package app.ui.actions;

import android.app.Activity;
import android.view.View;

import strings.StringDecoder;

public final class ConnectClickListener implements View.OnClickListener {
    public final Activity activity;
    public final Recorder presenter;
    public final String url;

    public ConnectClickListener(Activity activity, String url, Recorder recorder) {
        this.presenter = recorder;
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        StringDecoder.decode(-7148263865191484928L);
        StringDecoder.decode(-7148263895256256000L);
        StringDecoder.decode(-7148263938205928960L);
        // Nothing here guards against repeated clicks, so each click calls open again with the
        // same url.
        this.presenter.open(this.activity, this.url);
    }
}
