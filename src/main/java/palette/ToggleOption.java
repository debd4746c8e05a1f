package palette;

/** An option that can be switched on or off. */
public interface ToggleOption {
    void setChecked(boolean checked);
}
