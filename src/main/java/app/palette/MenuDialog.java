package app.palette;

/** A menu shown as a dialog; flags as in DialogBase. */
public abstract class MenuDialog extends DialogBase {
    public MenuDialog(int flags) {
        super(flags);
    }
}
