package palette;

/** A dialog of category options, one of which can be picked by its key. */
public interface CategoryDialog {
    void selectOption(String key, boolean apply);
}
