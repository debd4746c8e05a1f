// Stand-in for androidx.recyclerview.widget.LinearLayoutManager: carries the list orientation.
package androidx.recyclerview.widget;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    final int orientation;

    public LinearLayoutManager(android.content.Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }
}
