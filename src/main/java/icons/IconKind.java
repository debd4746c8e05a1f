package icons;

/** A menu entry icon given by its icon id. */
public class IconKind extends Icon {
    public IconKind(int iconId) {
        super(iconId);
    }
}
