package app.palette;

import android.view.View;
import android.widget.AdapterView;

/** A letter in the letter search's button grid: it is added to the typed text. */
public final class ButtonClickListener implements AdapterView.OnItemClickListener {
    public final TextFieldHolder holder;

    public ButtonClickListener(TextFieldHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object letter = parent.getItemAtPosition(position);
        if (letter == null || holder.textView == null) {
            return;
        }
        holder.textView.append(String.valueOf(letter));
        holder.onTextChanged(false);
    }
}
