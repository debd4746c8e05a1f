package icons;

/** An icon given by its position in the icon set, under the name the icon views take. */
public class IconCode extends CodeIcon {
    public IconCode(int code) {
        super(code);
    }
}
