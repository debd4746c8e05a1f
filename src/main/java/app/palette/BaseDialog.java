package app.palette;

/** A layout dialog that can be closed from outside. */
public abstract class BaseDialog extends DialogBase implements Dismissable {
    public BaseDialog(int flags) {
        super(flags);
    }
}
