// Stand-in for androidx.leanback.widget.Presenter under its renamed name.
package androidx.leanback.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class a0_2 {

    public abstract void c(a_2 holder, Object item);

    /**
     * The parent here must be a RecyclerView, where leanback's Presenter takes any ViewGroup.
     */
    public abstract a_2 d(RecyclerView parent);

    public abstract void e(a_2 holder);

    public static class a_2 {
        public final View a;

        public a_2(View view) {
            this.a = view;
        }
    }
}
