package app.palette;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * The busy indicator shown while a list loads. Made from a context it shows itself at once; made
 * from a view it waits for show() and then stays up for the given seconds. Any of finish, prepare,
 * load or dismiss closes it, from any thread.
 */
public class ChannelDialog extends DialogBase {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Context context;
    private final long seconds;
    private volatile boolean finished;

    public ChannelDialog(Context context) {
        super(1);
        this.context = context;
        this.seconds = 0L;
        main.post(this::show);
    }

    public ChannelDialog(View anchor, long seconds) {
        super(1);
        this.context = anchor.getContext();
        this.seconds = seconds;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    protected View createContent(Context context) {
        FrameLayout frame = new FrameLayout(context);
        frame.addView(new ProgressBar(context), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return frame;
    }

    @Override
    public void show() {
        if (finished) {
            return;
        }
        if (getDialog() == null) {
            build(context);
        }
        super.show();
        if (seconds > 0L) {
            main.postDelayed(this::finish, seconds * 1000L);
        }
    }

    @Override
    public void dismiss() {
        finished = true;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.dismiss();
        } else {
            main.post(super::dismiss);
        }
    }

    public void finish() {
        dismiss();
    }

    public void prepare() {
        dismiss();
    }

    public void load() {
        dismiss();
    }
}
