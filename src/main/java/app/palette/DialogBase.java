package app.palette;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import dialogs.AppDialog;

/**
 * A dialog built from a layout. Flag bits: 1 cancels on back, 2 cancels on a touch outside, 4 dims
 * what is behind, 8 fills the screen. Closing runs release, then onClosed.
 */
public abstract class DialogBase {
    public final int flags;
    private Frame dialog;

    public DialogBase(int flags) {
        this.flags = flags;
    }

    /** The shown dialog; context is its themed context. */
    public static final class Frame extends AppDialog {
        public final Context context;

        Frame(Context context) {
            super(context, 0);
            this.context = getContext();
        }
    }

    public abstract int getLayoutId();

    /** Makes the content view; the default inflates getLayoutId. */
    protected View createContent(Context context) {
        return LayoutInflater.from(context).inflate(getLayoutId(), null);
    }

    public void buildContent(Activity activity) {
        build(activity);
    }

    protected final void build(Context context) {
        Frame frame = new Frame(context);
        frame.requestWindowFeature(Window.FEATURE_NO_TITLE);
        frame.setContentView(createContent(frame.context));
        frame.setCancelable((flags & 1) != 0);
        frame.setCanceledOnTouchOutside((flags & 2) != 0);
        Window window = frame.getWindow();
        if (window != null) {
            if ((flags & 4) == 0) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
            if ((flags & 8) != 0) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
        frame.setOnDismissListener(d -> {
            release();
            onClosed();
        });
        dialog = frame;
    }

    /** Builds the dialog for activity; subclasses find their views here. */
    public void onAttach(Activity activity) {
        buildContent(activity);
    }

    public void show(Activity activity) {
        onAttach(activity);
        show();
    }

    public void show() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public Frame getDialog() {
        return dialog;
    }

    public Frame dialog() {
        return dialog;
    }

    /** Runs when the dialog closes, before onClosed. */
    public void release() {
    }

    public void onClosed() {
    }
}
