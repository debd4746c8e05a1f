/*
 * Opens a dialog titled with the label, with a text view as its content, then polls the body on
 * the main looper every 500 ms and copies its text into the view. Polling stops once the body
 * reports done or the dialog is no longer showing.
 */
package tasks;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

/** A dialog titled with the label that shows the body's progress text until the body is done. */
public class ProgressTask {
    public interface Body {
        CharSequence text();

        boolean done();
    }

    public final String label;
    public final Body body;
    public AlertDialog dialog;

    public ProgressTask(String label, Body body) {
        this.label = label;
        this.body = body;
    }

    public void execute(Activity activity) {
        final TextView text = new TextView(activity);
        final AlertDialog shown = new AlertDialog.Builder(activity).setTitle(label).setView(text)
                .setPositiveButton(android.R.string.ok, null).create();
        dialog = shown;
        shown.show();
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Pressing OK dismisses the dialog, and this check then ends the polling loop
                // instead of updating a closed view.
                if (!shown.isShowing()) return;
                // done is read before the text, so the text written on the last pass already
                // reflects completion.
                boolean done = body.done();
                text.setText(body.text());
                if (!done) handler.postDelayed(this, 500);
            }
        });
    }
}
