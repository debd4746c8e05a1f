// Stand-in for androidx.leanback.widget.BaseGridView under its renamed name, built on the RecyclerView stand-in.
package androidx.leanback.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class d_2 extends RecyclerView {

    public d_2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(context, VERTICAL, false));
    }

    public int getSelectedPosition() {
        return indexOfChild(getFocusedChild());
    }
}
