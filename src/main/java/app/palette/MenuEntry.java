package app.palette;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

/**
 * A dialog with a title and a growing log. While it is shown, source is polled every half second;
 * each poll answers the new lines (an Iterable of texts) or null when nothing new came in.
 */
public class MenuEntry extends DialogFragment {
    static final long POLL_INTERVAL_MS = 500;

    public final String title;
    public final Function0<?> source;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ScrollView scroll;
    private TextView log;

    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            append(source.invoke());
            handler.postDelayed(this, POLL_INTERVAL_MS);
        }
    };

    /** The form the system restores after a recreation; the log it polled is not kept, so it stays empty. */
    public MenuEntry() {
        this(null, () -> null);
    }

    public MenuEntry(String title, Function0<?> source) {
        this.title = title;
        this.source = source;
    }

    public void show(FragmentManager manager) {
        show(manager, MenuEntry.class.getName());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        log = new TextView(getActivity());
        scroll = new ScrollView(getActivity());
        scroll.addView(log);
        return new AlertDialog.Builder(getActivity()).setTitle(title).setView(scroll)
                .setPositiveButton(android.R.string.ok, null).create();
    }

    @Override
    public void onStart() {
        super.onStart();
        handler.post(poll);
    }

    @Override
    public void onStop() {
        handler.removeCallbacks(poll);
        super.onStop();
    }

    private void append(Object lines) {
        if (!(lines instanceof Iterable) || log == null) {
            return;
        }
        for (Object line : (Iterable<?>) lines) {
            log.append(line + "\n");
        }
        scroll.post(() -> scroll.fullScroll(View.FOCUS_DOWN));
    }
}
