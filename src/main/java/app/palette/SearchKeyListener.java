package app.palette;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Typing in the letter search from a keyboard or remote: a letter or digit is added to the text,
 * DEL removes the last character. Other keys (D-pad, back) pass on to the dialog.
 */
public final class SearchKeyListener implements DialogInterface.OnKeyListener {
    public final TextFieldHolder holder;

    public SearchKeyListener(TextFieldHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (holder.textView == null || event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        CharSequence text = holder.textView.getText();
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            if (text.length() > 0) {
                holder.textView.setText(text.subSequence(0, text.length() - 1));
                holder.onTextChanged(false);
            }
            return true;
        }
        int c = event.getUnicodeChar();
        if (c != 0 && Character.isLetterOrDigit(c)) {
            holder.textView.append(String.valueOf((char) c));
            holder.onTextChanged(false);
            return true;
        }
        return false;
    }
}
