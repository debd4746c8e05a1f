package app.palette;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

/** A row of the letter search's results: the dialog closes and the item goes to the holder's handler. */
public final class ResultClickListener implements AdapterView.OnItemClickListener {
    public final TextFieldHolder holder;
    public final Dialog dialog;

    public ResultClickListener(TextFieldHolder holder, Dialog dialog) {
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // matches is kept in the order of the results adapter, so the row index picks the item.
        if (position < 0 || position >= holder.matches.size()) {
            return;
        }
        Object item = holder.matches.get(position);
        dialog.dismiss();
        holder.onSelect.invoke(item);
    }
}
