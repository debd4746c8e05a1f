/*
 * Handles one of two click actions chosen by the kind given at construction. Kind 0 dismisses the
 * payload as a Recorder and opens the main flow. Any other kind treats the payload as a link
 * string and starts an activity to view it. If starting that activity fails in any way, a
 * not-supported message is shown instead.
 */
package app.ui.actions;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import bg.varnalan.tv.R;

import app.core.DialogHelper;
import app.palette.Dismissable;
import app.settings.MainFlow;
import kotlin.jvm.functions.Function0;
import strings.StringDecoder;
import studio.daldefen.ottnavigator.OttApp;

public final class LinkClickListener implements android.view.View.OnClickListener {
    public final /* synthetic */ int $kind;
    public final /* synthetic */ Activity $activity;
    public final /* synthetic */ Object $payload;

    public LinkClickListener(int i, Activity activity, Object obj) {
        this.$kind = i;
        this.$payload = obj;
        this.$activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.$kind;
        Activity activity = this.$activity;
        Object obj = this.$payload;
        switch (i) {
            case 0: {
                Dismissable recorder = (Recorder) obj;
                StringDecoder.decode(-7148263749227367936L);
                StringDecoder.decode(-7148263779292139008L);
                // The recorder is dismissed before MainFlow.open runs, so it is closed before the
                // new flow starts; false is passed to open as given.
                recorder.dismiss();
                Function0 callback = MainFlow.callback;
                MainFlow.open(activity, false);
                return;
            }
            default: {
                String str = (String) obj;
                StringDecoder.decode(-7148273885350186496L);
                try {
                    // A fixed prefix is added to the string when xa.n_2.b0 returns false for it
                    // against another fixed string; otherwise the string is used unchanged. The
                    // intent action is another fixed string.
                    Intent intent = new Intent(StringDecoder.decode(-7148273928299859456L), Uri.parse(!xa.n_2.b0(str, StringDecoder.decode(-7148274044263976448L), false) ? StringDecoder.decode(-7148274061443845632L) + str : str));
                    activity.startActivity(intent);
                } catch (Exception unused) {
                    boolean enabled = DialogHelper.enabled;
                    OttApp ottApp = OttApp.instance;
                    String string = OttApp.AppServices.get().getString(R.string.not_supported_by_device);
                    StringDecoder.decode(-7148274190292864512L);
                    DialogHelper.showMessage(activity, string, null);
                }
                return;
            }
        }
    }
}
